package com.wellebex.winner.application.hsactivity.trade.refinance.convention;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 转融通头寸合约转换 (1-21-22-2-7). */
public class ConventionExchangeActivity extends TradeAbstractActivity {
}
