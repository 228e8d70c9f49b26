package com.wellebex.winner.application.hsactivity.trade.shengangtong;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 深港通 (1-21-58). */
public class SHStockTabActivity extends TradeAbstractActivity {
}
