package com.wellebex.winner.application.hsactivity.trade.shengangtong;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 公司行为撤单 (1-21-58-32). */
public class SHCompanyWithdrawActivity extends TradeAbstractActivity {
}
