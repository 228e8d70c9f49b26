package com.wellebex.winner.application.hsactivity.trade.refinance.convention;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 转融通历史约定委托查询 (1-21-22-2-9). */
public class ConventionHisEntrustActivity extends TradeAbstractActivity {
}
