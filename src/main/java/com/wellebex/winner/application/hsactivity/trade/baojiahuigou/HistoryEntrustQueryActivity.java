package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 历史委托查询 (1-21-11-9). */
public class HistoryEntrustQueryActivity extends TradeAbstractActivity {
}
