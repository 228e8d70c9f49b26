package com.wellebex.winner.application.hsactivity.trade.etf;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 跨市股份换购 (1-21-13-2-5). */
public class SharesRedemptionActivity extends TradeAbstractActivity {
}
