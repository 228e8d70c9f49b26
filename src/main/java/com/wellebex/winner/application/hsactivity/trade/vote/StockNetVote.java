package com.wellebex.winner.application.hsactivity.trade.vote;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 网络投票 (1-21-4-37). */
public class StockNetVote extends TradeAbstractActivity {
}
