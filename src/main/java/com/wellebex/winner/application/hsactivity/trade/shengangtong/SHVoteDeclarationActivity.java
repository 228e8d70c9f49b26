package com.wellebex.winner.application.hsactivity.trade.shengangtong;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 投票申报 (1-21-58-25). */
public class SHVoteDeclarationActivity extends TradeAbstractActivity {
}
