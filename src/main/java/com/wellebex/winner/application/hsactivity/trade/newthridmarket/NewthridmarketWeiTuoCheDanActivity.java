package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 撤单查询 (1-21-8-9). */
public class NewthridmarketWeiTuoCheDanActivity extends TradeAbstractActivity {
}
