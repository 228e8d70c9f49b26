package com.wellebex.winner.application.hsactivity.trade.otctransaction;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 转让专区 (1-21-21-5-9). */
public class TransHomeActivity extends TradeAbstractActivity {
}
