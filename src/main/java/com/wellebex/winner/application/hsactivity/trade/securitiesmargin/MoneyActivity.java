package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;

/** 资金查询 (1-21-9-1-6). */
public class MoneyActivity extends TradeAbstractListActivity {
}
