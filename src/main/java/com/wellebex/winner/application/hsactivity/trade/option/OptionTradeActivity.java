package com.wellebex.winner.application.hsactivity.trade.option;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 个股期权 (1-21-24). */
public class OptionTradeActivity extends TradeAbstractActivity {
}
