package com.wellebex.winner.application.hsactivity.trade.fund;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 基金盘后转换 (1-21-5-12). */
public class FundPanHouZhuanHuanActivity extends TradeAbstractActivity {
}
