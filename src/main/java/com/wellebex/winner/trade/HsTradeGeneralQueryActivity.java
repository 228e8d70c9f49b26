package com.wellebex.winner.trade;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 现金宝收益查询 (1-21-17-13). */
public class HsTradeGeneralQueryActivity extends TradeAbstractActivity {
}
