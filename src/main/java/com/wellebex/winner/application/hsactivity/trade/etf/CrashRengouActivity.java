package com.wellebex.winner.application.hsactivity.trade.etf;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 跨市现金认购 (1-21-13-2-6). */
public class CrashRengouActivity extends TradeAbstractActivity {
}
