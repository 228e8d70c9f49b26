package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;

/** 现金预还款查询 (1-21-9-5-10). */
public class MarginCashPaymentActivity extends TradeAbstractListActivity {
}
