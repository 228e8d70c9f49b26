package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 预约撤销查询 (1-21-11-4). */
public class TiQianGouHuiYuYueCheXiaoChaXunActivity extends TradeAbstractActivity {
}
