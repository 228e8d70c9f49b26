package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 债券回购 (1-21-4-28). */
public class BondRepurchaseActivity extends TradeAbstractActivity {
}
