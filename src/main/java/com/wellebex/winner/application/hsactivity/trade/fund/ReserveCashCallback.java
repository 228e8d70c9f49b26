/*
 * Handles replies for the reserve cash screen. A query reply fills in the current reserve balance
 * and the date and time it was set. A modify reply reports success or failure, and on success it
 * clears the input and calls requestReserveCash so the shown balance is queried again. Replies
 * with any other function id do nothing beyond dismissing the progress dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Message;

import com.wellebex.sdk.protocol.packet.base.trade.fund.ReserveCashModifyPacket;
import com.wellebex.sdk.protocol.packet.base.trade.fund.ReserveCashQueryPacket;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.util.BaseCallback;

final class ReserveCashCallback extends BaseCallback {

    final FundEtcContractReserveCashActivity activity;

    ReserveCashCallback(FundEtcContractReserveCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void dismissProgress() {
        activity.dismissProgressDialog();
    }

    @Override
    public final void onMessage(Message msg) {
        NetworkResponse response = (NetworkResponse) msg.obj;
        int funcId = response.getFunctionId();
        byte[] bytes = response.getMessageBody();
        activity.dismissProgressDialog();

            if (funcId == 28504) {
                ReserveCashQueryPacket reply = new ReserveCashQueryPacket(bytes);
                if (reply.getDataset() != null) {
                    // Rows are scanned in order, and only the first row whose status flag is "0"
                    // is shown. If no row matches, the fields keep their old text.
                    for (int i = 0; i < reply.getRowCount(); i++) {
                        reply.setIndex(i);
                        if (reply.getStatusFlag().equals("0")) {
                            activity.currentMoneyEdit.setText(reply.getReserveBalance());
                            activity.timeEdit.setText(reply.getSetDate() + "    "
                                    + reply.getSetTime());
                            break;
                        }
                    }
                }
            } else if (funcId == 28503) {
                ReserveCashModifyPacket reply = new ReserveCashModifyPacket(bytes);
                // Success is judged only by the reply having a dataset, not by an error number.
                if (reply.getDataset() != null) {
                    activity.showToast("预留资金设置成功！");
                    activity.modifyEdit.setText("");
                    activity.requestReserveCash();
                } else {
                    activity.showToast("预留资金设置失败！");
                }

            }

    }
}
