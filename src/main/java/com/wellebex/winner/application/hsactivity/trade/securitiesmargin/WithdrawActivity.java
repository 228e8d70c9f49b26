package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 撤单 (1-21-9-1-5). */
public class WithdrawActivity extends TradeAbstractActivity {
}
