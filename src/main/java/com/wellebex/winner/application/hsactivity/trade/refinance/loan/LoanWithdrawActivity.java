package com.wellebex.winner.application.hsactivity.trade.refinance.loan;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 转融通出借可撤单委托查询 (1-21-22-1-4). */
public class LoanWithdrawActivity extends TradeAbstractActivity {
}
