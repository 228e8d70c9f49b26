package com.wellebex.winner.application.hsactivity.trade.otctransaction;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** OTC理财风险揭示书 (1-21-21-5-10). */
public class OtcRiskbookActivity extends TradeAbstractActivity {
}
