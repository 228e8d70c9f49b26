package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractTradeActivity;

/**
 * The base of the trade screens.
 */
public abstract class TradeAbstractActivity extends AbstractTradeActivity {
}
