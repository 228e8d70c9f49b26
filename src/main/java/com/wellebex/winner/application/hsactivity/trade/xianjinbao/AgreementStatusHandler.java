/*
 * Handles network responses for the agreement status screen and picks the work by the response's
 * function id. A 7470 response has its first row read into the activity's product fields, and that
 * row also sets the status spinner, the long-term checkbox or the expiry date field. A 7471 or
 * 7476 response only shows a success toast. Any other id just closes the progress dialog. The
 * handler writes straight into the activity's package-visible fields and views, so those views
 * must exist when a 7470 response arrives.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.os.Message;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.common.data.packet.trade.cash.AgreementStatusResponse;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.util.BaseCallback;

final class AgreementStatusHandler extends BaseCallback {
    AgreementStatusHandler(AgreementStatusActivity activity) {
        super();
        this.activity = activity;
    }

    public final void dismissLoading() {
        activity.dismissProgressDialog();
    }

    public final void handleResponse(Message message) {
        AgreementStatusResponse rsp;
        NetworkResponse result = (NetworkResponse) message.obj;
        int responseFunctionId = result.getFunctionId();
        byte result_data[] = result.getMessageBody();
        activity.dismissProgressDialog();
        if (responseFunctionId == 7470) {
            rsp = new AgreementStatusResponse(result_data);
            // Only the first row is read. An empty result leaves every field and view unchanged.
            if (rsp.nextRow()) {
                String d = rsp.getExpiryDate();
                activity.productInfo = rsp.getProductInfo();
                String s = rsp.getStatus();
                activity.productCode = rsp.getProductCode();
                activity.productName = rsp.getProductName();
                activity.productType = rsp.getProductType();
                // Index 0 is the normal status and index 1 the suspended one. A status matching
                // neither constant leaves the spinner at its current selection.
                if (s.equals(AgreementStatusActivity.STATUS_NORMAL)) {
                    activity.statusSpinner.setSelection(0);
                } else if (s.equals(AgreementStatusActivity.STATUS_SUSPENDED)) {
                    activity.statusSpinner.setSelection(1);
                }
                // an expiry date of 0 stands for a long-term agreement
                if (!AppUtil.isEmpty(d)) {
                    // An empty date leaves both widgets untouched. The text is compared as a
                    // number, so "00000000" also counts as zero and checks the box. A value such
                    // as "20301231" goes into the edit field as it is.
                    if (Integer.parseInt(d) == 0) {
                        activity.longTermCheckBox.setChecked(true);
                    } else {
                        activity.expiryDateEdit.setText(d);
                    }
                }
            }
        } else if (responseFunctionId == 7471) {
            AppUtil.showToast(activity.getResources().getString(R.string.success));
        } else if (responseFunctionId == 7476) {
            AppUtil.showToast(activity.getResources().getString(R.string.success));
        }
        activity.dismissProgressDialog();
    }

    final AgreementStatusActivity activity;
}
