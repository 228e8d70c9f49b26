package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class TradeQueryListView extends ListView {
	public TradeQueryListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
