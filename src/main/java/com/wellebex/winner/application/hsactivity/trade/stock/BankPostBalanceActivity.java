package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 余额查询 (1-21-7-8). */
public class BankPostBalanceActivity extends TradeAbstractActivity {
}
