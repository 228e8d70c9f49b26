package com.wellebex.winner.application.hsactivity.trade.fund;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 基金交易 (1-21-5). */
public class FundTradeActivity extends TradeAbstractActivity {
}
