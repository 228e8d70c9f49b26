package com.wellebex.winner.application.hsactivity.trade.loffund;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 上证LOF基金赎回 (1-21-51-3). */
public class LofFundRedeemActivity extends TradeAbstractActivity {
}
