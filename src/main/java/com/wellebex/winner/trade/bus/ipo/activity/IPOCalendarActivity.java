package com.wellebex.winner.trade.bus.ipo.activity;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 新股日历 (1-94). */
public class IPOCalendarActivity extends TradeAbstractActivity {
}
