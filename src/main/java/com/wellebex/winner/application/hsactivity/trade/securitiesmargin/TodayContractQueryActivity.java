package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;

/** 当日合约查询 (1-21-9-5-14). */
public class TodayContractQueryActivity extends TradeAbstractListActivity {
}
