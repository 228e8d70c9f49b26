/*
 * Handles taps on the radar chart's five items. The view id minus RadarView.ITEM_ID_BASE picks a
 * '#'-separated part of the indicator config string, and that part is shown in the activity's tip
 * dialog.
 */
package com.wellebex.winner.trade.bus.margin;

import android.view.View;

import com.wellebex.winner.application.widget.RadarItemClickListener;
import com.wellebex.winner.application.widget.RadarView;

/**
 * 
 * 风险分析中雷达图点击处理实现
 *
 */
final class RiskItemClickListener implements RadarItemClickListener{
	final MarginRiskAnalysisActivity activity;
	final String indicators;
	RiskItemClickListener(MarginRiskAnalysisActivity activity, String indicators) {
		this.activity = activity;
		this.indicators = indicators;
	}
	
	@Override
	public final void onClick(View v) {
		// Item i maps to part i, in the same order as the radar titles; for example, ITEM_ID_BASE
		// + 2 shows part 2, the hold-days tip. Part 5 is the disclaimer and is never shown here,
		// and any other id does nothing.
		switch (v.getId()) {
		case RadarView.ITEM_ID_BASE:
			activity.showTipDialog(indicators.split("#")[0]);
			break;
		case RadarView.ITEM_ID_BASE + 1:
			activity.showTipDialog(indicators.split("#")[1]);
			break;
		case RadarView.ITEM_ID_BASE + 2:
			activity.showTipDialog(indicators.split("#")[2]);
			break;
		case RadarView.ITEM_ID_BASE + 3:
			activity.showTipDialog(indicators.split("#")[3]);
			break;
		case RadarView.ITEM_ID_BASE + 4:
			activity.showTipDialog(indicators.split("#")[4]);
			break;

		default:
			break;
		}
	}

}
