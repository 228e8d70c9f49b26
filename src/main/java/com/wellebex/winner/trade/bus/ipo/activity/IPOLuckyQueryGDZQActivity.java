package com.wellebex.winner.trade.bus.ipo.activity;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 缴款查询 (1-21-4-14-4). */
public class IPOLuckyQueryGDZQActivity extends TradeAbstractActivity {
}
