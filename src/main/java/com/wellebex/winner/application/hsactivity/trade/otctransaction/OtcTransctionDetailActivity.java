package com.wellebex.winner.application.hsactivity.trade.otctransaction;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 产品详情 (1-21-21-5-2). */
public class OtcTransctionDetailActivity extends TradeAbstractActivity {
}
