package com.wellebex.winner.trade.bus.ipo.activity;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 新股申购 (1-21-52). */
public class IPOMainActivity extends TradeAbstractActivity {
}
