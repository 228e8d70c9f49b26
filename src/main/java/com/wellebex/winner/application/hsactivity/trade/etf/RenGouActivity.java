package com.wellebex.winner.application.hsactivity.trade.etf;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 认购 (1-21-13-1-2). */
public class RenGouActivity extends TradeAbstractActivity {
}
