package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 定价卖出 (1-21-8-4). */
public class NewthridmarketFixPriceSellActivity extends TradeAbstractActivity {
}
