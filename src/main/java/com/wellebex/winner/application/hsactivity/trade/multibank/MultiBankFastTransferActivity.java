package com.wellebex.winner.application.hsactivity.trade.multibank;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 一键汇集 (1-21-7-5). */
public class MultiBankFastTransferActivity extends TradeAbstractActivity {
}
