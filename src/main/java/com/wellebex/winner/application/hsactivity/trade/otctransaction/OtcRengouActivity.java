package com.wellebex.winner.application.hsactivity.trade.otctransaction;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** OTC理财产品认购 (1-21-21-5-4). */
public class OtcRengouActivity extends TradeAbstractActivity {
}
