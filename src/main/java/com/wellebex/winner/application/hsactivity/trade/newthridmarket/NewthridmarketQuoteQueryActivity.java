package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 协议行情 (1-21-8-8). */
public class NewthridmarketQuoteQueryActivity extends TradeAbstractActivity {
}
