package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 资金查询 (1-21-39-8). */
public class HKFundsQueryActivity extends TradeAbstractActivity {
}
