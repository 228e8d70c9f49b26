package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 三板交易 (1-21-8). */
public class NewthridmarketActivity extends TradeAbstractActivity {
}
