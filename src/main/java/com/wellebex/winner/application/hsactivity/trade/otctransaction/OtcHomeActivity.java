package com.wellebex.winner.application.hsactivity.trade.otctransaction;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** OTC理财产品 (1-21-21-5). */
public class OtcHomeActivity extends TradeAbstractActivity {
}
