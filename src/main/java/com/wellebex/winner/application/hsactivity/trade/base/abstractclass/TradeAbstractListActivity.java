package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

/**
 * A screen that sends one query and lists the rows of its answer.
 */
public abstract class TradeAbstractListActivity extends TradeAbstractActivity {
}
