package com.wellebex.winner.application.hsactivity.trade.rongzidaxin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;

/** 质押委托查询 (1-21-49-7). */
public class RZDXNewZhiyaQueryActivity extends TradeAbstractListActivity {
}
