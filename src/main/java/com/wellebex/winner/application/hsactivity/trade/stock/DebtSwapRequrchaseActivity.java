package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 股转回售 (1-21-4-40). */
public class DebtSwapRequrchaseActivity extends TradeAbstractActivity {
}
