package com.wellebex.winner.application.hsactivity.trade.etf;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 申赎查撤 (1-21-13-1-5). */
public class SSCCActivity extends TradeAbstractActivity {
}
