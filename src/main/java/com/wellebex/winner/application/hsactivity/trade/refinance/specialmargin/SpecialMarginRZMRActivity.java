package com.wellebex.winner.application.hsactivity.trade.refinance.specialmargin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 专项融资买入 (1-21-22-3-1). */
public class SpecialMarginRZMRActivity extends TradeAbstractActivity {
}
