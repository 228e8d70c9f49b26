package com.wellebex.winner.application.hsactivity.trade.refinance.convention;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 转融通约定融券 (1-21-22-2-2). */
public class ConventionRqActivity extends TradeAbstractActivity {
}
