package com.wellebex.winner.application.hsactivity.trade.fund;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 基金风险评测 (1-21-5-16). */
public class FundRiskQuestionActivity extends TradeAbstractActivity {
}
