package com.wellebex.winner.trade.bus.fixedinvest.activity;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 定投详情 (1-21-54-2). */
public class FundFixedInvestDetailActivity extends TradeAbstractActivity {
}
