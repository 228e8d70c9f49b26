package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 确定买入 (1-21-8-5). */
public class NewthridmarketConfirmBuySellActivity extends TradeAbstractActivity {
}
