package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;

/** 信用合约查询 (1-21-9-5-3). */
public class CreditTreatyActivity extends TradeAbstractListActivity {
}
