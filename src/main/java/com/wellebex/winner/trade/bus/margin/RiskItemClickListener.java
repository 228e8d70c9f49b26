package com.wellebex.winner.trade.bus.margin;

import android.view.View;

import com.wellebex.winner.application.widget.RadarItemClickListener;

/**
 * 
 * 风险分析中雷达图点击处理实现
 *
 */
final class RiskItemClickListener implements RadarItemClickListener{
	final MarginRiskAnalysisActivity activity;
	final String indicators;
	RiskItemClickListener(MarginRiskAnalysisActivity riskAnalysisActivity, String riskName) {
		activity = riskAnalysisActivity;
		indicators = riskName;
	}
	
	@Override
	public final void onClick(View v) {
		// Item ids 1000 to 1004 select tip parts 0 to 4 of the '#'-separated config value; other
		// ids do nothing.
		switch (v.getId()) {
		case 1000:
			activity.showTipDialog(indicators.split("#")[0]);
			break;
		case 1001:
			activity.showTipDialog(indicators.split("#")[1]);
			break;
		case 1002:
			activity.showTipDialog(indicators.split("#")[2]);
			break;
		case 1003:
			activity.showTipDialog(indicators.split("#")[3]);
			break;
		case 1004:
			activity.showTipDialog(indicators.split("#")[4]);
			break;

		default:
			break;
		}
	}

}
