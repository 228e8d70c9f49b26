package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 新股申购 (1-21-9-1-15). */
public class MarginNewStockRationActivity extends TradeAbstractActivity {
}
