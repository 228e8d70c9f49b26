package com.wellebex.winner.application.hsactivity.trade.rongzidaxin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 风险评估答题 (1-21-49-0-0). */
public class RZDXQuestionnaireActivity extends TradeAbstractActivity {
}
