package com.wellebex.winner.application.hsactivity.trade.fund;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 基金账户开户 (1-21-15-7). */
public class FundEtcContractAccountOpenActivity extends TradeAbstractActivity {
}
