package com.wellebex.winner.application.hsactivity.trade.vote;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 股东大会 (1-21-4-36). */
public class StockVoteMeeting extends TradeAbstractActivity {
}
