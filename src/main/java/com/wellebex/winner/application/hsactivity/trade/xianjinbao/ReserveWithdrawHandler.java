/*
 * Handles the reserved withdrawal screen's responses by function id. A 513 response builds a new
 * list adapter from the reservation list, 28413 fills the day spinner, and 7470 stores the product
 * info as reserveAmount. A 28412, 511 or 512 response shows the activity's success message and
 * then calls queryStatus to refresh. Any other id only closes the progress dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.os.Message;
import android.widget.ArrayAdapter;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.common.data.packet.trade.cash.AgreementStatusResponse;
import com.wellebex.sdk.comm.packet.trade.business.cash.DateListResponse;
import com.wellebex.sdk.comm.packet.trade.business.cash.ReserveListResponse;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.util.BaseCallback;

final class ReserveWithdrawHandler extends BaseCallback {
    ReserveWithdrawHandler(ReserveWithdrawActivity activity) {
        super();
        this.activity = activity;
    }

    public final void dismissLoading() {
        activity.dismissProgressDialog();
    }

    public final void handleResponse(Message message) {
        NetworkResponse result = (NetworkResponse) message.obj;
        int responseFunctionId = result.getFunctionId();
        activity.dismissProgressDialog();
        byte result_data[] = result.getMessageBody();
        if (responseFunctionId == 513) {
            ReserveListResponse response = new ReserveListResponse(result_data);
            // This value is set before the adapter exists, and each later getView call overwrites
            // it with a row's value.
            activity.reserveAmount = response.getReserveAmount();
            activity.recordList.setAdapter(new ReserveWithdrawAdapter(activity, response));
        } else if (responseFunctionId == 28412) {
            // The three ids 28412, 511 and 512 share the same success path.
            AppUtil.showToast(activity.successMessage);
            activity.queryStatus();
        } else if (responseFunctionId == 511) {
            AppUtil.showToast(activity.successMessage);
            activity.queryStatus();
        } else if (responseFunctionId == 512) {
            AppUtil.showToast(activity.successMessage);
            activity.queryStatus();
        } else if (responseFunctionId == 28413) {
            DateListResponse dateList = new DateListResponse(result_data);
            // The array is sized from the row count, so nextRow must yield no more rows than that
            // count. For example, 3 rows fill dates[0] to dates[2].
            String[] dates = new String[dateList.getRowCount()];
            int i = 0;
            while (dateList.nextRow()) {
                dates[i++] = dateList.getDate();
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.spinner_item_mktbuy, dates);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // The spinner is set when ReserveWithdrawClickListener opens the dialog. While it is
            // still null, the received dates are discarded.
            if (null != activity.spinner) {
                activity.spinner.setAdapter(adapter);
            }
        } else if (responseFunctionId == 7470) {
            AgreementStatusResponse agreementStatus = new AgreementStatusResponse(result_data);
            if (agreementStatus.nextRow()) {
                // Only the first row is used.
                activity.reserveAmount = agreementStatus.getProductInfo();
            }
        }
    }

    final ReserveWithdrawActivity activity;
}
