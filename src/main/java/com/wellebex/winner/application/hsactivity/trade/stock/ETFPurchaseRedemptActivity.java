package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** eft申购 (1-21-4-19). */
public class ETFPurchaseRedemptActivity extends TradeAbstractActivity {
}
