package com.wellebex.winner.application.hsactivity.register;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 注册 (1-3). */
public class PhoneNumLoginActivity extends TradeAbstractActivity {
}
