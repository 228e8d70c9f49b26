package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 市价买入 (1-21-4-3). */
public class StockMarketBuyActivity extends TradeAbstractActivity {
}
