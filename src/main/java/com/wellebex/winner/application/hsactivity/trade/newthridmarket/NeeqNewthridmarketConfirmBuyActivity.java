package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 成交确认买入 (1-21-30-1-4). */
public class NeeqNewthridmarketConfirmBuyActivity extends TradeAbstractActivity {
}
