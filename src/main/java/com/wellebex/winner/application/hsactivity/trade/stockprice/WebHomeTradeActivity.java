package com.wellebex.winner.application.hsactivity.trade.stockprice;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 股票埋单 (1-21-55-1). */
public class WebHomeTradeActivity extends TradeAbstractActivity {
}
