package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 基金分拆 (1-21-4-24). */
public class FundSplitActivity extends TradeAbstractActivity {
}
