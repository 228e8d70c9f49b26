package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 优先股定价卖出 (1-21-30-1-3). */
public class NeeqNewthridmarketFixPriceSellActivity extends TradeAbstractActivity {
}
