package com.wellebex.winner.application.hsactivity.trade.fund;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 基金分红 (1-21-5-4). */
public class FundFenhongActivity extends TradeAbstractActivity {
}
