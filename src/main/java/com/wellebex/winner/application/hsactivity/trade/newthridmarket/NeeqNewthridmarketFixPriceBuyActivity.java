package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 优先股定价买入 (1-21-30-1-2). */
public class NeeqNewthridmarketFixPriceBuyActivity extends TradeAbstractActivity {
}
