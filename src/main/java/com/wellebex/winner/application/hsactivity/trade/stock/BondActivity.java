package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 债券逆回购 (1-21-4-26). */
public class BondActivity extends TradeAbstractActivity {
}
