package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

/**
 * A screen that hosts a business (intent extra "business_class").
 */
public abstract class AbstractTradePage extends TradeAbstractActivity {
}
