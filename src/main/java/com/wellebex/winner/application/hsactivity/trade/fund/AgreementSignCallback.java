/*
 * Handles the server reply to an agreement signing request from the agreement sign activity, for
 * either of two function ids. On a zero error number it shows success, disables the submit button,
 * marks the status text as signed, clears canSign and updates client_rights in the current
 * account's extras. Otherwise it shows the server's error info. The progress dialog is dismissed
 * first on every reply.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Message;

import com.wellebex.sdk.common.business.packet.trade.fund.ContractSignPacket;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.xianjinbao.AgreementSignRequest;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.util.BaseCallback;

final class AgreementSignCallback extends BaseCallback {

    final FundEtcContractAgreementSignActivity activity;

    AgreementSignCallback(FundEtcContractAgreementSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void dismissProgress() {
        activity.dismissProgressDialog();
    }

    @Override
    public final void onMessage(Message msg) {
        activity.dismissProgressDialog();
        NetworkResponse response = (NetworkResponse) msg.obj;


        byte[] bytes = response.getMessageBody();
        int funcId = response.getFunctionId();


        // Function 207 replies are parsed as ContractSignPacket. Any error number other than "0",
        // including null, counts as failure.
        if (funcId == 207) {
            ContractSignPacket reply = new ContractSignPacket(bytes);
            String code = reply.getErrorNo();

            if (!"0".equals(code)) {
                AppUtil.showToast(activity, "签署失败,错误信息：" + reply.getErrorInfo());
            } else {
                AppUtil.showToast(activity, "签署成功");
                activity.submitButton.setEnabled(false);
                activity.statusText.setText("已签署");
                activity.canSign = false;
                // Only for broker code htzq with a true "finish" extra does success also append
                // "e" to client_rights and close the activity. For example, rights "ab" become
                // "abe".
                if ("htzq".equals(AppContextHolder.getInstance().getBrokerCode())
                        && activity.getIntent()
                        .getBooleanExtra("finish", false)) {
                    String strClientRights = (String) AppContextHolder.getInstance().getTradeManager()
                            .getCurrentAccount().getExtras()
                            .get("client_rights");
                    StringBuilder clientRights = new StringBuilder(
                            strClientRights);
                    strClientRights = clientRights.append("e").toString();
                    AppContextHolder.getInstance().getTradeManager().getCurrentAccount().getExtras()
                            .put("client_rights", strClientRights);
                    activity.finish();
                }

            }
        } else if (funcId == 28498) {
            // Function 28498 replies are parsed as AgreementSignRequest and return early on any
            // error number other than "0".
            AgreementSignRequest reply = new AgreementSignRequest(bytes);
            if (!"0".equals(reply.getErrorNo())) {
                AppUtil.showToast(activity, "签署失败,错误信息：" + reply.getErrorInfo());
                return;
            }
            AppUtil.showToast(activity, "签署成功");
            activity.submitButton.setEnabled(false);
            activity.statusText.setText("已签署");
            activity.canSign = false;

            // This branch overwrites client_rights with just "e" rather than appending to it, and
            // the activity stays open.
            AppContextHolder.getInstance().getTradeManager().getCurrentAccount().getExtras()
                    .put("client_rights", "e");
        }
    }

}
