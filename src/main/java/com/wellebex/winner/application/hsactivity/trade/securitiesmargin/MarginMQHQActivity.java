package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 买券还券 (1-21-9-3-2). */
public class MarginMQHQActivity extends TradeAbstractActivity {
}
