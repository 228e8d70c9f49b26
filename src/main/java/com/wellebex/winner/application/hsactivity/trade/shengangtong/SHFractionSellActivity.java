package com.wellebex.winner.application.hsactivity.trade.shengangtong;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 零股卖出 (1-21-58-27). */
public class SHFractionSellActivity extends TradeAbstractActivity {
}
