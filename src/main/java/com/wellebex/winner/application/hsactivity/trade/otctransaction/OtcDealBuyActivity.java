package com.wellebex.winner.application.hsactivity.trade.otctransaction;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** OTC理财产品确定买入 (1-21-21-5-9-3). */
public class OtcDealBuyActivity extends TradeAbstractActivity {
}
