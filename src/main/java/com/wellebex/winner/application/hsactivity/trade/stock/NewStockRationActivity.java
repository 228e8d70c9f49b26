package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 新股申购 (1-21-4-32). */
public class NewStockRationActivity extends TradeAbstractActivity {
}
