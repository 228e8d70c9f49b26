package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** eft历史委托查询 (1-21-4-23). */
public class ETFHisEntrustQueryActivity extends TradeAbstractActivity {
}
