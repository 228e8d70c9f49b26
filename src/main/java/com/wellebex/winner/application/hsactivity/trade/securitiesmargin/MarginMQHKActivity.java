package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 卖券还款 (1-21-9-2-2). */
public class MarginMQHKActivity extends TradeAbstractActivity {
}
