package com.wellebex.winner.application.hsactivity.trade.refinance.convention;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 转融通约定融资 (1-21-22-2-1). */
public class ConventionRzActivity extends TradeAbstractActivity {
}
