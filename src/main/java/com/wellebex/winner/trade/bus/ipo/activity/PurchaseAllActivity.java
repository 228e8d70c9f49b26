package com.wellebex.winner.trade.bus.ipo.activity;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 一键申购 (1-21-4-14-10). */
public class PurchaseAllActivity extends TradeAbstractActivity {
}
