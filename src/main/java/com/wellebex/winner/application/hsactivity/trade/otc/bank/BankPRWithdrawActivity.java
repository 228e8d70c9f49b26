package com.wellebex.winner.application.hsactivity.trade.otc.bank;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 申赎撤单 (1-21-21-3-9). */
public class BankPRWithdrawActivity extends TradeAbstractActivity {
}
