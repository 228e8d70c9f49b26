package com.wellebex.winner.application.hsactivity.trade.shengangtong;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 卖出 (1-21-58-2). */
public class SHStockSellActivity extends TradeAbstractActivity {
}
