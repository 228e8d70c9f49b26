package com.wellebex.winner.application.hsactivity.trade.fund;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 基金撤单 (1-21-5-5). */
public class FundWithdrawActivity extends TradeAbstractActivity {
}
