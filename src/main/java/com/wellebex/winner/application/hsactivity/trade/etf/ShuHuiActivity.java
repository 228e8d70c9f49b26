package com.wellebex.winner.application.hsactivity.trade.etf;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 赎回 (1-21-13-1-4). */
public class ShuHuiActivity extends TradeAbstractActivity {
}
