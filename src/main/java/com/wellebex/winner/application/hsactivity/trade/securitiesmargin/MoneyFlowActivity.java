package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;

/** 资金变动流水 (1-21-9-5-16). */
public class MoneyFlowActivity extends TradeAbstractListActivity {
}
