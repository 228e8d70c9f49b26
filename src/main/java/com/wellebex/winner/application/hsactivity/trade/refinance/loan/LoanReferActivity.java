package com.wellebex.winner.application.hsactivity.trade.refinance.loan;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 转融通出借同意展期 (1-21-22-1-3). */
public class LoanReferActivity extends TradeAbstractActivity {
}
