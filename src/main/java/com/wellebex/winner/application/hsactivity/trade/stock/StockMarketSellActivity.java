package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 市价卖出 (1-21-4-4). */
public class StockMarketSellActivity extends TradeAbstractActivity {
}
