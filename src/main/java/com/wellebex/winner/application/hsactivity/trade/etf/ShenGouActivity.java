package com.wellebex.winner.application.hsactivity.trade.etf;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 申购 (1-21-13-1-3). */
public class ShenGouActivity extends TradeAbstractActivity {
}
