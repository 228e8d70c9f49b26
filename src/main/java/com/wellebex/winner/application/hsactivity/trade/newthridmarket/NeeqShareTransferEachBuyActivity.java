package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 互报成交确认买入 (1-21-30-1-6). */
public class NeeqShareTransferEachBuyActivity extends TradeAbstractActivity {
}
