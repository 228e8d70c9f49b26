package com.wellebex.winner.application.hsactivity.trade.otctransaction;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 意向卖出 (1-21-21-5-9-2). */
public class TranOTCIntentionActivity extends TradeAbstractActivity {
}
