package com.wellebex.winner.application.hsactivity.trade.refinance.convention;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 转融通历史约定合约查询 (1-21-22-2-10). */
public class ConventionHisContractActivity extends TradeAbstractActivity {
}
