package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 权证行权 (1-21-4-15). */
public class QuanZhengActivity extends TradeAbstractActivity {
}
