package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 现券还券 (1-21-9-3-3). */
public class MarginXQHQActivity extends TradeAbstractActivity {
}
