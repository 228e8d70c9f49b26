package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 密码 (1-21-2). */
public class PasswordActivity extends TradeAbstractActivity {
}
