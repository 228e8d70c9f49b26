package com.wellebex.winner.application.hsactivity.trade.uniauth;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 预留信息修改 (1-21-20-2). */
public class ReservedInfoEditActivity extends TradeAbstractActivity {
}
