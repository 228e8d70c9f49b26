package com.wellebex.winner.application.hsactivity.trade.uniauth;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 上次回显信息 (1-21-20-1). */
public class LastEchoInfoActivity extends TradeAbstractActivity {
}
