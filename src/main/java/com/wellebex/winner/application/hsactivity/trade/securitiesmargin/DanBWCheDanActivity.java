package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 担保物撤单 (1-21-9-4-3). */
public class DanBWCheDanActivity extends TradeAbstractActivity {
}
