package com.wellebex.winner.trade.bus.ipo.activity;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 支付确认 (1-21-4-14-2). */
public class IPOPayActivity extends TradeAbstractActivity {
}
