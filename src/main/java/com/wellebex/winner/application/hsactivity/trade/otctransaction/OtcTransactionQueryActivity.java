package com.wellebex.winner.application.hsactivity.trade.otctransaction;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 认申赎 (1-21-21-5-7). */
public class OtcTransactionQueryActivity extends TradeAbstractActivity {
}
