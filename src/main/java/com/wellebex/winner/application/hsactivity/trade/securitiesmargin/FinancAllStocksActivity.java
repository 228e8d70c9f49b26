package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;

/** 融资负债汇总查询 (1-21-9-2-7). */
public class FinancAllStocksActivity extends TradeAbstractListActivity {
}
