package com.wellebex.winner.application.hsactivity.trade.rongzidaxin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 协议 (1-21-49-0-1). */
public class TradeHtmlActivity extends TradeAbstractActivity {
}
