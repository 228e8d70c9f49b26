/*
 * Processes one quick take cash response on the UI thread. A nonzero return code shows the error
 * text and stops. Otherwise the body is decoded by function id: 7413 fills the product name and
 * fund account and then starts a fund account query, 7472 shows the available balance, 7488
 * reports the entrust result and clears the screen, and 415 stores the quick take text. Product
 * lookup and balance lookup are therefore two steps, and the second starts only after the first
 * returns exactly one row.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.os.Message;
import android.widget.Toast;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.common.busi.packet.trade.cash.FundAccountResponse;
import com.wellebex.sdk.comm.packet.trade.business.cash.ReserveInfoResponse;
import com.wellebex.sdk.common.busi.packet.trade.fund.EntrustResponse;
import com.wellebex.sdk.comm.packet.data.trade.fund.ProductQueryResponse;
import com.wellebex.winner.util.AppUtil;

final class QuickTakeCashResponseTask implements Runnable {
    QuickTakeCashResponseTask(QuickTakeCashHandler handler, Message message) {
        this.handler = handler;
        this.message = message;
    }

    public final void run() {
        NetworkResponse result = (NetworkResponse) message.obj;
        // The dialog is closed before any check, so it also goes away on errors and on empty
        // bodies.
        handler.activity.dismissProgressDialog();
        if (result.getReturnCode() != 0) {
            Toast.makeText(handler.activity, result.getErrorInfo(), Toast.LENGTH_SHORT).show();
            return;
        }
        byte result_data[] = result.getMessageBody();
        // A successful response with no body is dropped without any message.
        if (result_data == null)
            return;
        int responseFunctionId = result.getFunctionId();
        if (responseFunctionId == 7413) {
            ProductQueryResponse pqr = new ProductQueryResponse(result_data);
            // Zero rows and several rows are both treated as not found, and no balance query is
            // sent.
            if (pqr.getRowCount() == 1) {
                handler.activity.nameView.setText(pqr.getFundName());
                handler.activity.fundAccount = pqr.getAccountCode();
                // fundAccount is assigned just above because this query takes it as an argument.
                QuickTakeCashActivity.queryFundAccount(handler.activity, handler.activity.productCode, handler.activity.fundAccount);
            } else {
                AppUtil.showToast("\u627E\u4E0D\u5230\u6B64\u4EA7\u54C1\u4EE3\u7801!");
            }
        } else if (responseFunctionId == 7472) {
            FundAccountResponse far = new FundAccountResponse(result_data);
            // Unless there is exactly one row, the balance view keeps its old text.
            if (far.getRowCount() == 1)
                handler.activity.enableTakeView.setText(far.getEnableBalance());
        } else if (responseFunctionId == 7488) {
            EntrustResponse r = new EntrustResponse(result_data);
            // an error number other than "0" or empty means the entrust failed
            if (!"0".equals(r.getErrorNo()) && !"".equals(r.getErrorNo())) {
                AppUtil.showAlert(handler.activity, "\u59D4\u6258\u5931\u8D25,\u9519\u8BEF\u4FE1\u606F\uFF1A" + r.getErrorInfo());
            } else {
                AppUtil.showAlert(handler.activity, "\u59D4\u6258\u6210\u529F,\u59D4\u6258\u53F7\uFF1A" + r.getEntrustNo());
            }
            // The display is cleared after either alert, whether the entrust failed or succeeded.
            handler.activity.clearDisplay();
        } else if (responseFunctionId == 415) {
            ReserveInfoResponse rir = new ReserveInfoResponse(result_data);
            // The text is only stored here and is not shown.
            handler.activity.quickTakeText = rir.getQuickTakeText();
        }
    }

    final Message message;
    final QuickTakeCashHandler handler;
}
