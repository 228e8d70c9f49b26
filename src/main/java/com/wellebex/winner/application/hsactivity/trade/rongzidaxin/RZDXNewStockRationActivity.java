package com.wellebex.winner.application.hsactivity.trade.rongzidaxin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 新股申购 (1-21-49-5). */
public class RZDXNewStockRationActivity extends TradeAbstractActivity {
}
