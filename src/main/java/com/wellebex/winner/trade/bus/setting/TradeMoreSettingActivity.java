package com.wellebex.winner.trade.bus.setting;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 更多交易 (1-21-62). */
public class TradeMoreSettingActivity extends TradeAbstractActivity {
}
