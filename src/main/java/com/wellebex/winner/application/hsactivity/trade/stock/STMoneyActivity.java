package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 资金查询 (1-21-4-7). */
public class STMoneyActivity extends TradeAbstractActivity {
}
