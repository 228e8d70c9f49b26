package com.wellebex.winner.application.hsactivity.trade.base.activity;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/**
 * A menu of the child function codes of the code it is opened with.
 */
public class TradeMainActivity extends TradeAbstractActivity {
}
