package com.wellebex.winner.application.hsactivity.trade.fund;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 基金盘后撤单 (1-21-4-41). */
public class FundPanHouWithdrawActivity extends TradeAbstractActivity {
}
