package com.wellebex.winner.application.hsactivity.trade.rongzidaxin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;

/** 当前合同查询 (1-21-49-8). */
public class RZDXStockCurrentActivity extends TradeAbstractListActivity {
}
