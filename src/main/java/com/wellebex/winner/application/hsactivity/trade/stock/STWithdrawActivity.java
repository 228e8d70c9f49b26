package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 撤单 (1-21-4-5). */
public class STWithdrawActivity extends TradeAbstractActivity {
}
