package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 协议互报成交买入 (1-21-30-12). */
public class ShareTransferEachBuyActivity extends TradeAbstractActivity {
}
