package com.wellebex.winner.application.hsactivity.trade.etf;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 代码信息 (1-21-13-1-1). */
public class CodeStateActivity extends TradeAbstractActivity {
}
