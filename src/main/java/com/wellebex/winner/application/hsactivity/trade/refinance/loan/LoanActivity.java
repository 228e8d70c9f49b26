package com.wellebex.winner.application.hsactivity.trade.refinance.loan;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 转融通出借交易 (1-21-22-1-1). */
public class LoanActivity extends TradeAbstractActivity {
}
