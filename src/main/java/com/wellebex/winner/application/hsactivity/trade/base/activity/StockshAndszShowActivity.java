package com.wellebex.winner.application.hsactivity.trade.base.activity;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 退市整理协议签署 (1-21-4-45-1). */
public class StockshAndszShowActivity extends TradeAbstractActivity {
}
