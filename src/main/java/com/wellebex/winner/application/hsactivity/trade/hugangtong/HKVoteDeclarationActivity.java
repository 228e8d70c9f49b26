package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 投票申报 (1-21-39-4). */
public class HKVoteDeclarationActivity extends TradeAbstractActivity {
}
