package com.wellebex.winner.application.hsactivity.trade.refinance.specialmargin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 专项头寸股份查询 (1-21-22-3-4). */
public class SpecialStockQueryActivity extends TradeAbstractActivity {
}
