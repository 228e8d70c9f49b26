package com.wellebex.winner.application.hsactivity.hybird;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 单纯web页面 (1-90). */
public class HtmlActivity extends TradeAbstractActivity {
}
