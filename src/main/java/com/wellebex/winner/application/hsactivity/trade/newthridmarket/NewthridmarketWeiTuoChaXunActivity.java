package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 委托查询 (1-21-8-7). */
public class NewthridmarketWeiTuoChaXunActivity extends TradeAbstractActivity {
}
