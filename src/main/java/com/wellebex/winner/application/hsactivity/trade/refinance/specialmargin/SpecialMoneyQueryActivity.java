package com.wellebex.winner.application.hsactivity.trade.refinance.specialmargin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 专项头寸资金查询 (1-21-22-3-3). */
public class SpecialMoneyQueryActivity extends TradeAbstractActivity {
}
