package com.wellebex.winner.application.hsactivity.trade.shengangtong;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 投票撤单 (1-21-58-31). */
public class SHVoteWithdrawActivity extends TradeAbstractActivity {
}
