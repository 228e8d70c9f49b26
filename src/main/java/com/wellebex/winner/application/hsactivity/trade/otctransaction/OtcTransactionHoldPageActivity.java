package com.wellebex.winner.application.hsactivity.trade.otctransaction;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** OTC持仓 (1-21-21-5-1). */
public class OtcTransactionHoldPageActivity extends TradeAbstractActivity {
}
