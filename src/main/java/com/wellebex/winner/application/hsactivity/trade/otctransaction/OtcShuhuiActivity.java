package com.wellebex.winner.application.hsactivity.trade.otctransaction;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** OTC理财产品赎回 (1-21-21-5-6). */
public class OtcShuhuiActivity extends TradeAbstractActivity {
}
