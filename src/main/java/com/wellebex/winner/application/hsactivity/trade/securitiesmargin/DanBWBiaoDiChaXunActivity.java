package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;

/** 担保物标的查询 (1-21-9-4-4). */
public class DanBWBiaoDiChaXunActivity extends TradeAbstractListActivity {
}
