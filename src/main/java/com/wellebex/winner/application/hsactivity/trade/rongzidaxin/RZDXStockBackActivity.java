package com.wellebex.winner.application.hsactivity.trade.rongzidaxin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 还款解质 (1-21-49-3). */
public class RZDXStockBackActivity extends TradeAbstractActivity {
}
