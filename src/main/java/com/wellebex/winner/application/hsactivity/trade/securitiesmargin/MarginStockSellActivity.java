package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 普通卖出 (1-21-9-1-2). */
public class MarginStockSellActivity extends TradeAbstractActivity {
}
