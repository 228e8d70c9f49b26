package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 历史收益 (1-21-17-3). */
public class HistoryBenefitActivity extends TradeAbstractActivity {
}
