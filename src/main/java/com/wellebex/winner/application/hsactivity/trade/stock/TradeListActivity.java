package com.wellebex.winner.application.hsactivity.trade.stock;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/**
 * A list screen whose rows are views of type T with an action button.
 */
public abstract class TradeListActivity<T extends View> extends TradeAbstractActivity {
}
