package com.wellebex.winner.application.hsactivity.trade.fund;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 基金赎回 (1-21-5-3). */
public class FundShuhuiActivity extends TradeAbstractActivity {
}
