package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;

/** 未了结合约查询 (1-21-9-5-5). */
public class UnFinishContractQueryActivity extends TradeAbstractListActivity {
}
