package com.wellebex.winner.application.hsactivity.trade.rongzidaxin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;

/** 新股委托查询 (1-21-49-6). */
public class RZDXNewEntrustQueryActivity extends TradeAbstractListActivity {
}
