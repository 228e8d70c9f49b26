package com.wellebex.winner.application.hsactivity.trade.rongzidaxin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 撤单 (1-21-49-4). */
public class RZDXNewWithdrawActivity extends TradeAbstractActivity {
}
