package com.wellebex.winner.application.hsactivity.trade.otctransaction;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** OTC理财产品意向买入 (1-21-21-5-9-5). */
public class OtcIntenionBuyActivity extends TradeAbstractActivity {
}
