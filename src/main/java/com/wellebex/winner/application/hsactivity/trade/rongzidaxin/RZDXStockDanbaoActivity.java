package com.wellebex.winner.application.hsactivity.trade.rongzidaxin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 补充担保品 (1-21-49-2). */
public class RZDXStockDanbaoActivity extends TradeAbstractActivity {
}
