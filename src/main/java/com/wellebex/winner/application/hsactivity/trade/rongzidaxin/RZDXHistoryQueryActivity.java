package com.wellebex.winner.application.hsactivity.trade.rongzidaxin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;

/** 历史合同查询 (1-21-49-9). */
public class RZDXHistoryQueryActivity extends TradeAbstractListActivity {
}
