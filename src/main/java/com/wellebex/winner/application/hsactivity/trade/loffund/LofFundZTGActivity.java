package com.wellebex.winner.application.hsactivity.trade.loffund;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 上证LOF基金转托管 (1-21-51-4). */
public class LofFundZTGActivity extends TradeAbstractActivity {
}
