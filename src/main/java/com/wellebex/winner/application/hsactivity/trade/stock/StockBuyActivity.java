package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 证券买入 (1-21-4-1). */
public class StockBuyActivity extends TradeAbstractActivity {
}
