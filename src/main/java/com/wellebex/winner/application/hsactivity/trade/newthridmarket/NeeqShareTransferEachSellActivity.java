package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 互报成交确认卖出 (1-21-30-1-7). */
public class NeeqShareTransferEachSellActivity extends TradeAbstractActivity {
}
