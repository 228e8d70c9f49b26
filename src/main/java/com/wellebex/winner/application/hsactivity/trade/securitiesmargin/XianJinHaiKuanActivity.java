package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 现金还款 (1-21-9-2-3). */
public class XianJinHaiKuanActivity extends TradeAbstractActivity {
}
