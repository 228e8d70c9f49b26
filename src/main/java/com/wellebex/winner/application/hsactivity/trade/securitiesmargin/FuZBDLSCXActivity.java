package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;

/** 信用负债流水 (1-21-9-5-1). */
public class FuZBDLSCXActivity extends TradeAbstractListActivity {
}
