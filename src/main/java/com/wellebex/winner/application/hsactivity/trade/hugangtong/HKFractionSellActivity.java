package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 零股卖出 (1-21-39-21). */
public class HKFractionSellActivity extends TradeAbstractActivity {
}
