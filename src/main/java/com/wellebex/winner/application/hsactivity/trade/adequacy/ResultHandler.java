/*
 * Fills the assessment result screen from its server reply. The response body is wrapped as a
 * record set. Only replies whose function id is 272, the same number the screen's request carries,
 * write the investment kind, investment term, start and end dates and risk level name into their
 * text views. Errors are ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.os.Message;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.util.BaseCallback;

final class ResultHandler extends BaseCallback {
	final STAdequacyShowAssessmentResultActivity activity;

	ResultHandler(STAdequacyShowAssessmentResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onError() {
	}

	@Override
	public final void handleResponse(Message message) {
		// The message object is expected to be a NetworkResponse; any other type would fail this
		// cast.
		NetworkResponse response = (NetworkResponse) message.obj;
		RecordSet recordSet = new RecordSet(response.getMessageBody());
		if (response.getFunctionId() == 272) {
			// Kind and term codes go through AppUtil formatters; dates and the level name are
			// shown as sent, and setResultText turns empty values into "--".
			this.activity
					.setResultText(R.id.touzi_kind, AppUtil.formatInvestKind(recordSet
							.getString("en_invest_kind")));
			this.activity
					.setResultText(R.id.touzi_time, AppUtil.formatInvestTerm(recordSet
							.getString("en_invest_term")));
			this.activity
					.setResultText(R.id.pingce_time, recordSet
							.getString("corp_begin_date"));
			this.activity
					.setResultText(R.id.touzi_type, recordSet
							.getString("corp_risk_level_name"));
			this.activity
					.setResultText(R.id.pingce_end_time, recordSet
							.getString("corp_end_date"));
		}
	}
}
