package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 融资买入 (1-21-9-2-1). */
public class MarginRZMRActivity extends TradeAbstractActivity {
}
