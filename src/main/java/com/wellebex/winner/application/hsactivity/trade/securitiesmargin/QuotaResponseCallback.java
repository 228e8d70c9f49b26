/*
 * Handles the answers of the quota change screen by function id, reading each body as a record set
 * before the id is checked.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Message;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.util.BaseCallback;

/**
 * The answers of the quota change screen: the credit limit (28325) puts the current total quota
 * in the form; an accepted application (28572) is told and the total cleared.
 */
final class QuotaResponseCallback extends BaseCallback {
	final CreditChangeActivity activity;

	QuotaResponseCallback(CreditChangeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleResponse(Message message) {
		NetworkResponse response = (NetworkResponse) message.obj;
		RecordSet reply = new RecordSet(response.getMessageBody());
		// A limit answer with no rows leaves the total field unchanged, and answers with other ids
		// are ignored.
		if (response.getFunctionId() == 28325 && reply.getRowCount() > 0) {
			activity.totalQuotaEdit.setText(reply.getString("total_max_quota"));
		} else if (response.getFunctionId() == 28572) {
			// The serial number is shown in a toast, and then the total quota is cleared for
			// another application.
			AppUtil.showToast(activity, "授信变更申请已提交，申请编号：" + reply.getString("serial_no"));
			CreditChangeActivity.clearTotalQuota(activity);
		}
	}
}
