package com.wellebex.winner.trade.bus.fixedinvest.activity;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 基金定投 (1-21-54-1). */
public class FundFixedInvestActivity extends TradeAbstractActivity {
}
