package com.wellebex.winner.application.hsactivity.trade.refinance.convention;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 转融通约定展期 (1-21-22-2-5). */
public class ConventionReferActivity extends TradeAbstractActivity {
}
