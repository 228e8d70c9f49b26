package com.wellebex.winner.application.hsactivity.trade.rongzidaxin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 新易融 (1-21-49). */
public class RZDXTradeMainActivity extends TradeAbstractActivity {
}
