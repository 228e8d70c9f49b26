package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 沪港通 (1-21-39). */
public class HKStockTabActivity extends TradeAbstractActivity {
}
