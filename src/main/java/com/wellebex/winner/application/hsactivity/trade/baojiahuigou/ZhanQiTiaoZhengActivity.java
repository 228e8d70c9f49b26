package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 展期调整 (1-21-11-5). */
public class ZhanQiTiaoZhengActivity extends TradeAbstractActivity {
}
