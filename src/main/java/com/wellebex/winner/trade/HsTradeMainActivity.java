package com.wellebex.winner.trade;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 证券交易 (1-21-4). */
public class HsTradeMainActivity extends TradeAbstractActivity {
}
