package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 买入 (1-21-39-1). */
public class HKStockBuyActivity extends TradeAbstractActivity {
}
