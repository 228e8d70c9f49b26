/*
 * Handles responses for the quick take contract sign screen. A 28498 response is treated as a
 * successful sign: it shows an alert, disables the OK button, sets the status text and calls
 * onSignSucceeded. A 271 response lists agreements. If any row has type m, the screen is put into
 * the same signed state and an alert is shown. Otherwise the status shown depends on the
 * activity's needsSign flag.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.os.Message;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.util.BaseCallback;

final class QuickTakeContractHandler extends BaseCallback {

    QuickTakeContractHandler(QuickTakeContractSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void dismissLoading() {
        activity.dismissProgressDialog();
    }

    @Override
    public final void handleResponse(Message message) {
        activity.dismissProgressDialog();
        NetworkResponse result = (NetworkResponse) message.obj;
        byte data[] = result.getMessageBody();
        int responseFunctionId = result.getFunctionId();
        if (responseFunctionId == 28498) {
            AppUtil.showAlert(activity, "\u5F00\u901A\u6210\u529F");
            activity.okButton.setEnabled(false);
            activity.agreementStatusView.setText("\u5DF2\u5F00\u901A");
            QuickTakeContractSignActivity.onSignSucceeded(activity);
        } else if (responseFunctionId == 271) {
            AgreementQueryRequest r = new AgreementQueryRequest(data);
            // beforeFirst resets the cursor so that the loop below visits every row starting from
            // the first.
            r.beforeFirst();
            boolean flag = false;
            // an agreement of type "m" means quick take is already opened
            do {
                if (!r.nextRow())
                    break;
                // Scanning goes on after a match, and further matches change nothing.
                if (r.getAgreeType().equals("m"))
                    flag = true;
            } while (true);
            if (flag) {
                activity.okButton.setEnabled(false);
                activity.agreementStatusView.setText("\u5DF2\u5F00\u901A");
                QuickTakeContractSignActivity.onSignSucceeded(activity);
                (new android.app.AlertDialog.Builder(activity)).setTitle("\u5DF2\u5F00\u901A").setMessage("\u8D44\u91D1\u5FEB\u53D6\u6743\u9650\u5DF2\u5F00\u901A").setPositiveButton("\u786E\u5B9A", new QuickTakeContractAlertListener(this)).create().show();
            } else if (activity.needsSign) {
                // When signing is still needed, the OK button stays enabled and only the status
                // text changes.
                activity.agreementStatusView.setText("\u672A\u5F00\u901A");
            } else {
                activity.okButton.setEnabled(false);
                activity.agreementStatusView.setText("\u5DF2\u5F00\u901A");
            }
        }
    }

    final QuickTakeContractSignActivity activity;
}
