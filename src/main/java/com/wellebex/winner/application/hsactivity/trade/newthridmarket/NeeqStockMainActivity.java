package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 优先股交易主界面 (1-21-30-1-1). */
public class NeeqStockMainActivity extends TradeAbstractActivity {
}
