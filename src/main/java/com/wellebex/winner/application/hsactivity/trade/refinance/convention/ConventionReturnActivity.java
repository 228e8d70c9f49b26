package com.wellebex.winner.application.hsactivity.trade.refinance.convention;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 转融通约定归还 (1-21-22-2-6). */
public class ConventionReturnActivity extends TradeAbstractActivity {
}
