package com.wellebex.winner.application.hsactivity.trade.shengangtong;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 撤单 (1-21-58-3). */
public class SHWithdrawActivity extends TradeAbstractActivity {
}
