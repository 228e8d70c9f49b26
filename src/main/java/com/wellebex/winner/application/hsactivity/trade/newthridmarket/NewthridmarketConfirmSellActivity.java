package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 确定卖出 (1-21-8-6). */
public class NewthridmarketConfirmSellActivity extends TradeAbstractActivity {
}
