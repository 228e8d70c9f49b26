package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;

/** 利率信息查询 (1-21-9-5-15). */
public class RateQueryUtfActivity extends TradeAbstractListActivity {
}
