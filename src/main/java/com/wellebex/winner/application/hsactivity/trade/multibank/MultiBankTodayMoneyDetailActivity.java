package com.wellebex.winner.application.hsactivity.trade.multibank;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 当日资金明细 (1-21-7-6). */
public class MultiBankTodayMoneyDetailActivity extends TradeAbstractActivity {
}
