package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 指定交易 (1-21-4-34). */
public class AssignTradeActivity extends TradeAbstractActivity {
}
