package com.wellebex.winner.application.hsactivity.trade.myaccount;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 股票 (1-53-1). */
public class MineAccountStockActivity extends TradeAbstractActivity {
}
