package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 限价卖出 (1-21-30-11). */
public class ShareTransferLimitSellActivity extends TradeAbstractActivity {
}
