package com.wellebex.winner.application.hsactivity.trade.loffund;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 上证LOF子基金合并 (1-21-51-6). */
public class LofFundMergeActivity extends TradeAbstractActivity {
}
