package com.wellebex.winner.application.hsactivity.trade.multibank;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 主辅划转 (1-21-7-4). */
public class MultiBankMasterSlaveActivity extends TradeAbstractActivity {
}
