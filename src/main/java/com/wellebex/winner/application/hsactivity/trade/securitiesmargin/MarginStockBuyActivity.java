package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 普通买入 (1-21-9-1-1). */
public class MarginStockBuyActivity extends TradeAbstractActivity {
}
