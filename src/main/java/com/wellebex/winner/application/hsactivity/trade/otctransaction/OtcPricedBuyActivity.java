package com.wellebex.winner.application.hsactivity.trade.otctransaction;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** OTC理财产品定价买入 (1-21-21-5-9-1). */
public class OtcPricedBuyActivity extends TradeAbstractActivity {
}
