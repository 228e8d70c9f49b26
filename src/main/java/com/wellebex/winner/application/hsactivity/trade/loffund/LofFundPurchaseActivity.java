package com.wellebex.winner.application.hsactivity.trade.loffund;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 上证LOF基金申购 (1-21-51-2). */
public class LofFundPurchaseActivity extends TradeAbstractActivity {
}
