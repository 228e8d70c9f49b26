package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 意向买入 (1-21-8-1). */
public class NewthridmarketIntentBuyActivity extends TradeAbstractActivity {
}
