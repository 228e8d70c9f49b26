package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 公司行为申报 (1-21-39-5). */
public class HKCompanyActionDeclarationActivity extends TradeAbstractActivity {
}
