package com.wellebex.winner.application.hsactivity.trade.rongzidaxin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;

/** 标的证券查询 (1-21-49-10). */
public class RZDXNewRateQueryActivity extends TradeAbstractListActivity {
}
