package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 卖出 (1-21-39-2). */
public class HKStockSellActivity extends TradeAbstractActivity {
}
