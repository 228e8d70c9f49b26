package com.wellebex.winner.application.hsactivity.trade.base.interfaces;

/**
 * Marks a screen that is a page of the trade menu (TradePageInterface is this type).
 */
public interface TradePage {
}
