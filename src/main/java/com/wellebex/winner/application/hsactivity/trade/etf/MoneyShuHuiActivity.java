package com.wellebex.winner.application.hsactivity.trade.etf;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 货币基金赎回 (1-21-13-4-8). */
public class MoneyShuHuiActivity extends TradeAbstractActivity {
}
