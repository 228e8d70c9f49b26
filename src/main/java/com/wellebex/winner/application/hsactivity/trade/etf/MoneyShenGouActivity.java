package com.wellebex.winner.application.hsactivity.trade.etf;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 货币基金申购 (1-21-13-4-7). */
public class MoneyShenGouActivity extends TradeAbstractActivity {
}
