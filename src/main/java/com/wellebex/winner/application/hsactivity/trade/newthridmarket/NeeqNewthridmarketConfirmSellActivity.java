package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 成交确认卖出 (1-21-30-1-5). */
public class NeeqNewthridmarketConfirmSellActivity extends TradeAbstractActivity {
}
