package com.wellebex.winner.application.hsactivity.trade.base.activity;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 通用查询 (1-21-4-5-2). */
public class TradeDetailActivity extends TradeAbstractActivity {
}
