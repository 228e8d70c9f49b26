package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 银行转证券 (1-21-7-2). */
public class BankSecuritiesActivity extends TradeAbstractActivity {
}
