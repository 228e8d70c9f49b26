package com.wellebex.winner.application.hsactivity.trade.fund;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 基金新增开户 (1-21-5-15). */
public class FundMoreAccountActivity extends TradeAbstractActivity {
}
