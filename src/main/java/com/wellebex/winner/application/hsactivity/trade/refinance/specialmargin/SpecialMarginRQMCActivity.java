package com.wellebex.winner.application.hsactivity.trade.refinance.specialmargin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 专项融券卖出 (1-21-22-3-2). */
public class SpecialMarginRQMCActivity extends TradeAbstractActivity {
}
