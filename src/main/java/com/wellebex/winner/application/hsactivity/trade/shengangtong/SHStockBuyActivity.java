package com.wellebex.winner.application.hsactivity.trade.shengangtong;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 买入 (1-21-58-1). */
public class SHStockBuyActivity extends TradeAbstractActivity {
}
