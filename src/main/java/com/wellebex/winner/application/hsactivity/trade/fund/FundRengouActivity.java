package com.wellebex.winner.application.hsactivity.trade.fund;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 基金认购 (1-21-5-1). */
public class FundRengouActivity extends TradeAbstractActivity {
}
