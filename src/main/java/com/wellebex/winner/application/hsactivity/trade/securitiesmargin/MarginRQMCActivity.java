package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 融券卖出 (1-21-9-3-1). */
public class MarginRQMCActivity extends TradeAbstractActivity {
}
