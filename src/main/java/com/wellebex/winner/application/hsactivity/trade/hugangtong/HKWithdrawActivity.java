package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 撤单 (1-21-39-3). */
public class HKWithdrawActivity extends TradeAbstractActivity {
}
