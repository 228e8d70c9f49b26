package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 预约查询 (1-21-11-3). */
public class TiQianGouHuiYuYueChaXunActivity extends TradeAbstractActivity {
}
