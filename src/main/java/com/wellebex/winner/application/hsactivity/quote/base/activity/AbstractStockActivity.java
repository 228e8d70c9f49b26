package com.wellebex.winner.application.hsactivity.quote.base.activity;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractTradeActivity;

public abstract class AbstractStockActivity extends AbstractTradeActivity {
}
