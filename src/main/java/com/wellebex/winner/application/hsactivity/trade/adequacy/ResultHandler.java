package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.os.Message;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.util.BaseCallback;

final class ResultHandler extends BaseCallback {
	final STAdequacyShowAssessmentResultActivity activity;

	ResultHandler(STAdequacyShowAssessmentResultActivity questionnaire) {
		activity = questionnaire;
	}

	@Override
	public final void onError() {
	}

	@Override
	public final void handleResponse(Message paramMessage) {
		NetworkResponse localNetworkResponse = (NetworkResponse) paramMessage.obj;
		RecordSet localRecordSet = new RecordSet(localNetworkResponse.getMessageBody());
		// Only the 272 reply sent from onResume updates the screen.
		if (localNetworkResponse.getFunctionId() == 272) {
			// Kind and term codes go through the AppUtil formatters. Dates and the risk level name
			// are shown as received, and empty values become "--".
			this.activity
					.setResultText(R.id.touzi_kind, AppUtil.formatInvestKind(localRecordSet
							.getString("en_invest_kind")));
			STAdequacyShowAssessmentResultActivity localSTAdequacyShowAssessmentResultActivity = this.activity;
			int i = R.id.touzi_time;
			String str1 = AppUtil.formatInvestTerm(localRecordSet
					.getString("en_invest_term"));
			localSTAdequacyShowAssessmentResultActivity.setResultText(i, str1);
			this.activity
					.setResultText(R.id.pingce_time, localRecordSet
							.getString("corp_begin_date"));
			this.activity
					.setResultText(R.id.touzi_type, localRecordSet
							.getString("corp_risk_level_name"));
			this.activity
					.setResultText(R.id.pingce_end_time, localRecordSet
							.getString("corp_end_date"));
		}
	}
}
