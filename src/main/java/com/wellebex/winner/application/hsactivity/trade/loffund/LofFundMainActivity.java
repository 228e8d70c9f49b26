package com.wellebex.winner.application.hsactivity.trade.loffund;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 上证LOF (1-21-51). */
public class LofFundMainActivity extends TradeAbstractActivity {
}
