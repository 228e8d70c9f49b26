package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 担保物登录 (1-21-9-4-6). */
public class DBWLoginActivity extends TradeAbstractActivity {
}
