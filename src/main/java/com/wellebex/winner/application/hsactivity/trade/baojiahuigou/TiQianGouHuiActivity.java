package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 提前购回 (1-21-11-2). */
public class TiQianGouHuiActivity extends TradeAbstractActivity {
}
