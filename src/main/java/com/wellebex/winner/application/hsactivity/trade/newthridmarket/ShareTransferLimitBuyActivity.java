package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 限价买入 (1-21-30-10). */
public class ShareTransferLimitBuyActivity extends TradeAbstractActivity {
}
