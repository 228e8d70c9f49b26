package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 基金合并 (1-21-4-25). */
public class FundMergeActivity extends TradeAbstractActivity {
}
