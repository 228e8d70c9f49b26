package com.wellebex.winner.application.hsactivity.trade.refinance.loan;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 转融通出借提前索还 (1-21-22-1-2). */
public class LoanAheadReturnActivity extends TradeAbstractActivity {
}
