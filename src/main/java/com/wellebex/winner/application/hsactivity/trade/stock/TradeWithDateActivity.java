package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;

/**
 * A list screen whose query takes a date range.
 */
public abstract class TradeWithDateActivity extends TradeAbstractListActivity {
}
