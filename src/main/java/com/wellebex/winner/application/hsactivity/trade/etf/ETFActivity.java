package com.wellebex.winner.application.hsactivity.trade.etf;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** ETF交易 (1-21-13). */
public class ETFActivity extends TradeAbstractActivity {
}
