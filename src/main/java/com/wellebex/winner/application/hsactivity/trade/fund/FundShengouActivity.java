package com.wellebex.winner.application.hsactivity.trade.fund;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 基金申购 (1-21-5-2). */
public class FundShengouActivity extends TradeAbstractActivity {
}
