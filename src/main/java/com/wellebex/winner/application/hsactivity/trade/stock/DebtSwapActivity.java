package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 债券转股 (1-21-4-39). */
public class DebtSwapActivity extends TradeAbstractActivity {
}
