package com.wellebex.winner.application.hsactivity.trade.uniauth;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 统一认证 (1-21-20). */
public class UnifiedAuthActivity extends TradeAbstractActivity {
}
