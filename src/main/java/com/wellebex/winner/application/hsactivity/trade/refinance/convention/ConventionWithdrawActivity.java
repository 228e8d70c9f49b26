package com.wellebex.winner.application.hsactivity.trade.refinance.convention;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 转融通约定撤销 (1-21-22-2-4). */
public class ConventionWithdrawActivity extends TradeAbstractActivity {
}
