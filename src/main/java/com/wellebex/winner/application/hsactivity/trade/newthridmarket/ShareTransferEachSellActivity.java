package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 协议互报成交卖出 (1-21-30-13). */
public class ShareTransferEachSellActivity extends TradeAbstractActivity {
}
