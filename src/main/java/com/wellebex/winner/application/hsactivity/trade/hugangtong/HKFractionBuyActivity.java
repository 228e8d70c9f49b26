package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 零股买入 (1-21-39-22). */
public class HKFractionBuyActivity extends TradeAbstractActivity {
}
