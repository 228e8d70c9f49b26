/*
 * Shows a margin customer's risk profile: five trading indicators as values, rankings and a radar
 * chart. onWellebexCreate binds the views, wires the radio buttons, radar clicks and disclaimer,
 * and sends the first query. requestRiskData posts a 28027 request, and RiskAnalysisHandler writes
 * the reply back into the package-visible view fields. The two radio buttons switch the query type
 * through RadioCheckedListener, which clears the values before each new request. Radar taps go
 * through RiskItemClickListener to showTipDialog, using text from the same '#'-separated config
 * string as the disclaimer.
 */
package com.wellebex.winner.trade.bus.margin;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.widget.RadarView;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;

/**
 * 风险分析页面
 *
 */
public class MarginRiskAnalysisActivity extends TradeAbstractActivity {
	
	RadarView radarView ;
	TextView noDataView;		//暂无数据
	TextView avSpringPriceView ;	//止损
	TextView avSpringPriceRankingView ;
	TextView avConcRatioView ;	//集中度
	TextView avConcRatioRankingView ;
	TextView avHoldPeriodView ;
	TextView avHoldPeriodRankingView ;
	TextView successRatioView ;
	TextView successRatioRankingView ;
	TextView profitRatioView ;	//盈亏比
	TextView profitRatioRankingView ;
	private RadioButton recentYearButton;
	private RadioButton nowButton;
	private TextView disclaimerView ;	//免责声明
	TextView refreshTimeView ;
	
	/**
	 * Receives every reply to the requests sent by requestRiskData.
	 */
	Handler handler = new RiskAnalysisHandler(this);
	
	@Override
	public void onWellebexCreate(Bundle icicle) {
		super.onWellebexCreate(icicle);
		setContentView(R.layout.margin_risk_analysis_layout);
		// Expected to hold at least six '#'-separated parts: parts 0 to 4 are the tips for the
		// five radar items, and part 5 is the disclaimer text.
		String indicators = AppContextHolder.getInstance().getConfig().getValue("margin_risk_analysis_indicator");
		// Sent before the views below are bound, with the reply going to handler; type "1" is the
		// same type RadioCheckedListener sends for the recent-year button.
		requestRiskData("1");
		// This order must match the order of the score array built in RiskAnalysisHandler and the
		// tip indices 0 to 4 used in RiskItemClickListener.
		String[] titles = {"止损","集中度","持股天数","胜率","盈亏比"};
		radarView = (RadarView) findViewById(R.id.radar_view);
		noDataView = (TextView) findViewById(R.id.no_data);
		avSpringPriceView = (TextView) findViewById(R.id.av_spring_price);
		avSpringPriceRankingView = (TextView) findViewById(R.id.av_spring_price_ranking);
		avConcRatioView= (TextView) findViewById(R.id.av_conc_ratio);
		avConcRatioRankingView= (TextView) findViewById(R.id.av_conc_ratio_ranking);
		avHoldPeriodView= (TextView) findViewById(R.id.av_hold_period);
		avHoldPeriodRankingView= (TextView) findViewById(R.id.av_hold_period_ranking);
		successRatioView= (TextView) findViewById(R.id.success_ratio);
		successRatioRankingView= (TextView) findViewById(R.id.success_ratio_ranking);
		profitRatioView= (TextView) findViewById(R.id.profit_ratio);
		profitRatioRankingView= (TextView) findViewById(R.id.profit_ratio_ranking);
		recentYearButton = (RadioButton) findViewById(R.id.recent_year);
		recentYearButton.setOnCheckedChangeListener(checkedListener);
		disclaimerView = (TextView) findViewById(R.id.disclaimer);
		refreshTimeView = (TextView) findViewById(R.id.refresh_time);
		disclaimerView.setText(indicators.split("#")[5]);
		nowButton = (RadioButton) findViewById(R.id.now);
		nowButton.setOnCheckedChangeListener(checkedListener);
		radarView.setTitles(titles);
		radarView.init();
		radarView.setOnItemClickListener(new RiskItemClickListener(this,indicators));
	}
	
	/**
	 * 将几个名次值转换成雷达图的分值
	 */
	public static double toRadarScore(String ranking){
		// Buckets a ranking fraction into fifths: [0,0.2) gives 1 and so on up to [0.8,1], which
		// gives 5; for example "0.45" gives 3 and "1" gives 5. Values outside 0 to 1 are returned
		// unchanged, so "1.3" stays 1.3, and a non-numeric string makes parseDouble throw.
		double result ;
		double rtemp = Double.parseDouble(ranking);
		if(rtemp>=0 && rtemp<0.2){
			result = 1 ;
		}else if(0.2<=rtemp && rtemp<0.4){
			result = 2 ;
		}else if(0.4<=rtemp && rtemp<0.6){
			result = 3 ;
		}else if(0.6<=rtemp && rtemp<0.8){
			result = 4 ;
		}else if(0.8<=rtemp && rtemp<=1){
			result = 5 ;
		}else{
			result = rtemp ;
		}
		return result ;
	}
	
	/**
	 * Resets the five value texts and five ranking texts to "--" before a new query; the radar
	 * chart and refresh time keep their previous content.
	 */
	public final void clearRatioViews(){
		avSpringPriceView.setText("--"); //止损
		avSpringPriceRankingView.setText("--");
		avConcRatioView.setText("--");	//集中度
		avConcRatioRankingView.setText("--");
		avHoldPeriodView.setText("--");	//持股天数
		avHoldPeriodRankingView.setText("--");
		successRatioView.setText("--");
		successRatioRankingView.setText("--");
		profitRatioView.setText("--");		//盈亏比
		profitRatioRankingView.setText("--");
	}
	public final void showTipDialog(String tip){
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		View view = AppUtil.showCustomDialog(this, dialog, R.layout.alert_dialog_default,
				tip, null, true);
		// Only the OK button is wired, and it closes this dialog through DialogDismissListener.
		View btn = view.findViewById(R.id.btn_only_ok);
		btn.setOnClickListener(new DialogDismissListener(this,dialog));
	}
	/**
	 * Instance initializers run during construction, so this is already set when onWellebexCreate
	 * attaches it to the radio buttons, even though it is declared further down.
	 */
	CompoundButton.OnCheckedChangeListener checkedListener = new RadioCheckedListener(this);
	//请求数据
	public final void requestRiskData(String type){
		// 28027 is the function id that RiskAnalysisHandler switches on; query_type is "1" or "2"
		// as sent from this screen.
		RecordSet result = new RecordSet(112, 28027);
		result.setValue("query_type", type);
		NetworkManager.sendRequest(result, handler);
	}
	
	@Override
	public String getActivityId() {
		// getCustomeTitle looks up the title with this same id, so the two must be kept in step.
		return "1-21-9-7";
	}
	
	@Override
	public CharSequence getCustomeTitle() {
		return AppContextHolder.getInstance().getTradeFunctionConfig().getTitle("1-21-9-7");
	}
}
