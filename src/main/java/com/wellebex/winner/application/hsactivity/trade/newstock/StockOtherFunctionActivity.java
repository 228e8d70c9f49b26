package com.wellebex.winner.application.hsactivity.trade.newstock;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 查询 (stock_query). */
public class StockOtherFunctionActivity extends TradeAbstractActivity {
}
