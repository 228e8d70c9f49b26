package com.wellebex.winner.application.hsactivity.trade.otctransaction;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 成交卖出 (1-21-21-5-9-6). */
public class TranOTCDealActivity extends TradeAbstractActivity {
}
