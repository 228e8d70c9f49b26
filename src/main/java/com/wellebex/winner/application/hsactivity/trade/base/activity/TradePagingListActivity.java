package com.wellebex.winner.application.hsactivity.trade.base.activity;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;

/**
 * A list screen that queries page by page.
 */
public abstract class TradePagingListActivity extends TradeAbstractListActivity {
}
