package com.wellebex.winner.application.hsactivity.trade.otctransaction;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 定价卖出 (1-21-21-5-9-4). */
public class TranOTCPriceAcitvity extends TradeAbstractActivity {
}
