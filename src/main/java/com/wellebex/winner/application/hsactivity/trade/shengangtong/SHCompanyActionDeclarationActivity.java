package com.wellebex.winner.application.hsactivity.trade.shengangtong;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 公司行为申报 (1-21-58-26). */
public class SHCompanyActionDeclarationActivity extends TradeAbstractActivity {
}
