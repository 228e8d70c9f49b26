package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 新开回购 (1-21-11-1). */
public class XinKaiHuiGouActivity extends TradeAbstractActivity {
}
