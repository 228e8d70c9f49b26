package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 意向卖出 (1-21-8-2). */
public class NewthridmarketIntentSellActivity extends TradeAbstractActivity {
}
