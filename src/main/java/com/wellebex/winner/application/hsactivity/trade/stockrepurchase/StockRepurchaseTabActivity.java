package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 股票质押 (1-51). */
public class StockRepurchaseTabActivity extends TradeAbstractActivity {
}
