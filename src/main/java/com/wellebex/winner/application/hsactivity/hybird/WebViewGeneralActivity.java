package com.wellebex.winner.application.hsactivity.hybird;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 通用web (1-65). */
public class WebViewGeneralActivity extends TradeAbstractActivity {
}
