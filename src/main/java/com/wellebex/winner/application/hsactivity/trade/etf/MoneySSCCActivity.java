package com.wellebex.winner.application.hsactivity.trade.etf;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 货币基金申赎查撤 (1-21-13-4-9). */
public class MoneySSCCActivity extends TradeAbstractActivity {
}
