/*
 * Fills MarginRiskAnalysisActivity from a 28027 reply. A reply with no rows shows the no-data
 * view; otherwise the first row's five indicators are formatted into the value and ranking texts,
 * and their rankings are bucketed by toRadarScore into the radar chart. Error replies go to
 * BaseCallback, and replies with other function ids are ignored.
 */
package com.wellebex.winner.trade.bus.margin;

import android.os.Message;
import android.view.View;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.util.BaseCallback;

/**
 * 
 * 处理风险分析的网络请求
 *
 */
final class RiskAnalysisHandler extends BaseCallback {
	final MarginRiskAnalysisActivity activity;

	RiskAnalysisHandler(MarginRiskAnalysisActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessageData(Message msg) {
		// Messages without a response object are ignored.
		if (msg.obj != null) {
			NetworkResponse response = (NetworkResponse) msg.obj;
			switch (response.getFunctionId()) {
			case 28027: {
				RecordSet result = new RecordSet(response.getMessageBody());
				// With zero rows, the value texts keep whatever they held before, either "--"
				// after a radio switch or the previous data.
				if(result.getRowCount()==0){
					activity.noDataView.setVisibility(View.VISIBLE);
				}else{
					// Stop-loss, concentration and success ratio are multiplied by 100 and shown
					// with one decimal and "%", so 0.25 becomes 25.0 before formatting; hold
					// period and profit ratio are shown unscaled. A null or non-numeric field
					// makes Double.parseDouble throw here.
					activity.noDataView.setVisibility(View.GONE);
					activity.refreshTimeView.setText(AppUtil.formatDate(result.getString("update_date")));
					//set data value
					//止损
					activity.avSpringPriceView.setText(AppUtil.formatNumber(Double.parseDouble(result.getString("av_spring_price"))*100,1)+"%");
					// Ranking strings are passed as they are to AppUtil.formatPercent for display.
					activity.avSpringPriceRankingView.setText("您的止损"+AppUtil.formatPercent(result.getString("av_spring_price_ranking"))+"的客户更严");
					//集中度
					activity.avConcRatioView.setText(AppUtil.formatNumber(Double.parseDouble(result.getString("av_conc_ratio"))*100,1)+"%");
					activity.avConcRatioRankingView.setText("您的持股比"+AppUtil.formatPercent(result.getString("av_conc_ratio_ranking"))+"的客户更分散");
					//持股天数
					activity.avHoldPeriodView.setText(AppUtil.formatNumber(Double.parseDouble(result.getString("av_hold_period")),1));
					activity.avHoldPeriodRankingView.setText("您的持股"+AppUtil.formatPercent(result.getString("av_hold_period_ranking"))+"的客户更久");
					//胜率
					activity.successRatioView.setText(AppUtil.formatNumber(Double.parseDouble(result.getString("success_ratio"))*100,1)+"%");
					activity.successRatioRankingView.setText("您战胜了"+AppUtil.formatPercent(result.getString("success_ratio_ranking"))+"的客户");
					//盈亏比
					activity.profitRatioView.setText(AppUtil.formatNumber(Double.parseDouble(result.getString("profit_ratio")),1));
					activity.profitRatioRankingView.setText("您战胜了"+AppUtil.formatPercent(result.getString("profit_ratio_ranking"))+"的客户");
					//set radar value as double[]
					double[] scores = {
							MarginRiskAnalysisActivity.toRadarScore(result.getString("av_spring_price_ranking")),
							MarginRiskAnalysisActivity.toRadarScore(result.getString("av_conc_ratio_ranking")),
							MarginRiskAnalysisActivity.toRadarScore(result.getString("av_hold_period_ranking")),
							MarginRiskAnalysisActivity.toRadarScore(result.getString("success_ratio_ranking")),
							MarginRiskAnalysisActivity.toRadarScore(result.getString("profit_ratio_ranking"))
					};
					// Each score is 1 to 5 from toRadarScore. The array order is that of the radar's
					// titles: stop-loss, concentration, hold period, success ratio, profit ratio.
					activity.radarView.setValues(scores);
					// After the new scores are set, the radar's child views are cleared and a
					// redraw is requested.
					activity.radarView.removeAllViews();
					activity.radarView.invalidate();
				}
				break;
			}
			default:
				break;
			}
		}
	}

	@Override
	public final void onErrorResult(NetworkResponse response) {
		super.onErrorResult(response);
	}

	/**
	 * Network failures leave the screen in its current state.
	 */
	@Override
	public final void onNetworkError() {
	}
}
