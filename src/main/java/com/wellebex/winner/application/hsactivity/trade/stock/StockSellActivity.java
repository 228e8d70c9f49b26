package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 证券卖出 (1-21-4-2). */
public class StockSellActivity extends TradeAbstractActivity {
}
