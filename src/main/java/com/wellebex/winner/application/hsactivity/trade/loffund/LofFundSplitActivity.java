package com.wellebex.winner.application.hsactivity.trade.loffund;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 上证LOF母基金分拆 (1-21-51-5). */
public class LofFundSplitActivity extends TradeAbstractActivity {
}
