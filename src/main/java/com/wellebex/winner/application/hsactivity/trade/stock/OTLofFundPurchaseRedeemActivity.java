package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** lof认购 (1-21-4-17-1). */
public class OTLofFundPurchaseRedeemActivity extends TradeAbstractActivity {
}
