package com.wellebex.winner.trade.bus.ipo.activity;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 申购详情 (1-94-1). */
public class IPOStockDetailActivity extends TradeAbstractActivity {
}
