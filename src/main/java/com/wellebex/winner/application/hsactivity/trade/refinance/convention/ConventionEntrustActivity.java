package com.wellebex.winner.application.hsactivity.trade.refinance.convention;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 转融通约定委托查询 (1-21-22-2-3). */
public class ConventionEntrustActivity extends TradeAbstractActivity {
}
