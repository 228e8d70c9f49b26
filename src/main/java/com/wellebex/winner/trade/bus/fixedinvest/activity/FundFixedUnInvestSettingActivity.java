package com.wellebex.winner.trade.bus.fixedinvest.activity;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 添加定投设置 (1-21-54-3). */
public class FundFixedUnInvestSettingActivity extends TradeAbstractActivity {
}
