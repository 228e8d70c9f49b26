package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** eft委托查询 (1-21-4-22). */
public class ETFCurEntrustQueryActivity extends TradeAbstractActivity {
}
