/*
 * Shows a risk assessment result for confirmation. The user name and fund account come from the
 * current user's extras, the score and advice come from the intent, and a packet 272 request goes
 * out on creation with callback as its handler. showRiskInfo fills the level, term and kind from a
 * reply packet and stores it on the current user. sendConfirmation logs the score, level, term and
 * kind text that is on screen at that moment.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractTradeActivity;
import com.wellebex.winner.model.UserInfo;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.util.BaseCallback;

public class STAdequacyAssessmentResultActivity extends AbstractTradeActivity {

	/**
	 * Returns "" for empty text, so the log never holds "null" for a blank view.
	 */
	final String getViewText(int id) {
		CharSequence cs = ((TextView) findViewById(id)).getText();
		return !TextUtils.isEmpty(cs) ? cs.toString() : "";
	}

	final void setViewText(int id, String text) {
		((TextView) findViewById(id)).setText(text);
	}

	// 提交评估结果确认书
	static void sendConfirmation(STAdequacyAssessmentResultActivity activity) {
		// The confirmation text is built from what the score, level, term and kind views show at
		// call time.
		NetworkManager.sendOperationLog(new StringBuffer()
				.append("[101]投资者风险承受能力评估结果确认书:客户得分:")
				.append(activity.getViewText(R.id.point_tv)).append("，客户等级:")
				.append(activity.getViewText(R.id.level_tv)).append("，客户投资期限:")
				.append(activity.getViewText(R.id.time_limit_tv)).append("，客户投资品种:")
				.append(activity.getViewText(R.id.kind_tv)).toString(), activity.callback);
	}

	// 用查询结果更新风险信息并显示
	static void showRiskInfo(STAdequacyAssessmentResultActivity activity, TradePacket packet) {
		UserInfo userInfo = AppContextHolder.getInstance().getTradeManager().getCurrentUser();
		if (userInfo != null) {
			// The views below are filled even when there is no current user.
			userInfo.updateRiskInfo(packet);
			userInfo.getExtras().put("prof_flag", packet.getString("prof_flag"));
		}
		activity.setViewText(R.id.level_tv, AppUtil.getRiskLevelName(packet.getString("corp_risk_level")));
		activity.setViewText(R.id.time_limit_tv, AppUtil.formatInvestTerm(packet.getString("en_invest_term")));
		activity.setViewText(R.id.kind_tv, AppUtil.formatInvestKind(packet.getString("en_invest_kind")));
	}

	@Override
	public CharSequence getCustomeTitle() {
		return "评估结果确认";
	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		setContentView(R.layout.adequacy_assessment_result_activity);
		findViewById(R.id.confirm_btn).setOnClickListener(
				new ResultClickListener(this));
		UserInfo userInfo = AppContextHolder.getInstance().getTradeManager().getCurrentUser();
		if (userInfo != null) {
			setViewText(R.id.user_name_tv,
					(String) userInfo.getExtras().get("client_name"));
			setViewText(R.id.account_tv,
					(String) userInfo.getExtras().get("fund_account"));
		}
		// A score extra of "65" shows as "65分".
		String score = getIntent().getStringExtra("risk_total_score");
		// The questionnaire that opens this page gives the score and the advice; no menu lists it.
		setViewText(R.id.point_tv, score + "分");

		String content = getIntent().getStringExtra("invest_advice");
		setViewText(R.id.product_tv, content);

		// Sent after the views are filled; the reply goes to AssessmentResultHandler.
		NetworkManager.sendRequest(new TradePacket(272), callback);

	}

	/**
	 * Field initializers run at construction, so callback is set before onWellebexCreate sends the
	 * request, even though it is declared last.
	 */
	BaseCallback callback = new AssessmentResultHandler(this);

}
