package com.wellebex.winner.application.hsactivity.trade.loffund;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 上证LOF基金认购 (1-21-51-1). */
public class LofFundSubscribeActivity extends TradeAbstractActivity {
}
