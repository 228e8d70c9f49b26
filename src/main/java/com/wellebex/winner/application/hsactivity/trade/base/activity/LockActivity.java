package com.wellebex.winner.application.hsactivity.trade.base.activity;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 交易锁定 (5-1). */
public class LockActivity extends TradeAbstractActivity {
}
