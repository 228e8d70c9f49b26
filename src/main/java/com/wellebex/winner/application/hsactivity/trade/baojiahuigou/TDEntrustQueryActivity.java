package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 当日委托 (1-21-11-8). */
public class TDEntrustQueryActivity extends TradeAbstractActivity {
}
