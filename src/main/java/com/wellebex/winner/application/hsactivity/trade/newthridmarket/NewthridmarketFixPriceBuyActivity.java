package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 定价买入 (1-21-8-3). */
public class NewthridmarketFixPriceBuyActivity extends TradeAbstractActivity {
}
