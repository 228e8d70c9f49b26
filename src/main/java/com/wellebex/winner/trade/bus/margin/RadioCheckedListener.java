/*
 * Switches the risk screen's query period: when the recent-year button becomes checked it requests
 * type "1", and when the now button becomes checked it requests type "2", clearing the old values
 * first.
 */
package com.wellebex.winner.trade.bus.margin;

import android.widget.CompoundButton;

import com.wellebex.stockwinner.zxzq.R;

/**
 * 
 *	RadioButton选中监听处理事件
 *
 */
final class RadioCheckedListener implements
		CompoundButton.OnCheckedChangeListener {
	final MarginRiskAnalysisActivity activity;

	RadioCheckedListener(MarginRiskAnalysisActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		// Unchecking a button also calls this; acting only on the newly checked button sends one
		// request per switch.
		if(isChecked){
			int id  = buttonView.getId();
			if(id==R.id.recent_year){
				activity.clearRatioViews();
				activity.requestRiskData("1");
			}else if(id==R.id.now){
				activity.clearRatioViews();
				activity.requestRiskData("2");
			}
		}
	}
}
