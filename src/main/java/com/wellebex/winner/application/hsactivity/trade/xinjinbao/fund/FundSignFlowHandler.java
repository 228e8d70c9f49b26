/*
 * Runs the multi-step sign-change flow for FundSignPresenter; each reply triggers the next
 * request. A 28494 list fills fundsInfo, the signed funds with their balances. A 7414 account
 * reply either asks the view to open an account, or saves serialNo and signToken and sends request
 * 271. The 271 reply with rows sends the 28493 request to the presenter's handler, where
 * onResponse reports the result. Without rows it sends 28498, and a 28498 reply with rows sends a
 * CashSignChangePacket, whose 7475 reply shows success or failure.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund;

import android.os.Message;
import android.text.TextUtils;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.busi.packet.trade.cash.CashSignChangePacket;
import com.wellebex.sdk.common.busi.packet.trade.fund.FundAccountQueryPacket;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.BaseCallback;

import java.util.HashMap;

final class FundSignFlowHandler extends BaseCallback {
    final FundSignPresenter owner;

    FundSignFlowHandler(FundSignPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public final void onMessage(Message msg) {
        if (msg.obj instanceof NetworkResponse) {
            NetworkResponse response = (NetworkResponse) msg.obj;
            byte[] data = response.getMessageBody();
            if (response.getFunctionId() == 28494) {
                RecordSet recordSet = new RecordSet(data);
                // Clearing first makes fundsInfo reflect only this reply; FundFilterHandler later
                // removes these codes from availableFunds.
                this.owner.fundsInfo.clear();
                if (recordSet.getRowCount() > 0) {
                    int j = 0;
                    while (j < recordSet.getRowCount()) {
                        recordSet.setIndex(j);
                        HashMap fundInfo = new HashMap();
                        fundInfo.put("0", recordSet.getString("fund_name"));
                        fundInfo.put("1", recordSet.getString("fund_company"));
                        // A missing balance is stored as "0", so ofcash_balance is never empty in
                        // fundsInfo.
                        String balance = recordSet.getString("ofcash_balance");
                        if (TextUtils.isEmpty(balance)) {
                            balance = "0";
                        }
                        fundInfo.put("ofcash_balance", balance);
                        this.owner.fundsInfo.put(recordSet.getString("fund_code"), fundInfo);
                        j++;
                    }
                }
                this.owner.subscribeView.showResponse(response);
            } else if (response.getFunctionId() == 7414) {
                FundAccountQueryPacket accountPacket = new FundAccountQueryPacket(data);
                // No account rows stops the chain and offers to open a fund company account.
                if (accountPacket.getRowCount() == 0) {
                    this.owner.subscribeView.confirmOpenAccount();
                } else {
                    // The serial number and token are kept on the presenter because the later
                    // 28498 step copies them into the sign-change packet.
                    this.owner.serialNo = accountPacket.getSerialNo();
                    this.owner.signToken = accountPacket.getSignToken();
                    FundSignPresenter ownerPre = this.owner;
                    RecordSet request = new RecordSet(103, 271);
                    request.setValue("agree_type", "m");
                    // The reply to this request returns to this handler under function id 271.
                    NetworkManager.sendRequest(request, ownerPre.flowHandler);
                }
            } else if (response.getFunctionId() == 271) {
                RecordSet recordSet = new RecordSet(response.getMessageBody());
                if (recordSet.getRowCount() > 0) {
                    FundSignPresenter presenter = this.owner;
                    String fundCode = this.owner.newCode;
                    // The selected newCode must exist in availableFunds, otherwise this lookup
                    // has no company map.
                    String fundCompany = this.owner.availableFunds.get(this.owner.newCode).get("1");
                    // The amount is read from the view at this moment, not stored earlier in the
                    // flow.
                    String cashBalance = this.owner.subscribeView.getAmount();
                    RecordSet request = new RecordSet(103, 28493);
                    request.setValue("fund_code", fundCode);
                    request.setValue("fund_company", fundCompany);
                    request.setValue("ofcash_balance", cashBalance);
                    // This request goes to the presenter's inherited handler, so its 28493 reply
                    // is handled in FundSignPresenter.onResponse rather than here.
                    NetworkManager.sendRequest(request, presenter.handler);
                } else {
                    FundSignPresenter presenter = this.owner;

                    RecordSet request = new RecordSet(103, 28498);
                    request.setValue("agree_type", "m");
                    // With no rows from 271, the flow moves on to request 28498, whose reply comes
                    // back to this handler.
                    NetworkManager.sendRequest(request, presenter.flowHandler);
                }
            } else if (response.getFunctionId() == 28498) {
                RecordSet recordSet = new RecordSet(response.getMessageBody());
                // A 28498 reply with no rows ends the flow with nothing shown.
                if (recordSet.getRowCount() > 0) {
                    CashSignChangePacket packet = new CashSignChangePacket();
                    packet.setFundCode(this.owner.newCode);

                    packet.setAmount(this.owner.subscribeView.getAmount());
                    // The change type is fixed at "0", and the serial number and token come from
                    // the saved 7414 reply.
                    packet.setChangeType("0");
                    String fundCompany = this.owner.availableFunds.get(this.owner.newCode).get("1");
                    packet.setFundCompany(fundCompany);
                    String serialNo = this.owner.serialNo;
                    packet.setSerialNo(serialNo);
                    String signToken = this.owner.signToken;
                    packet.setSignToken(signToken);
                    NetworkManager.sendRequest(packet, this.owner.flowHandler);
                }
            }
            // This is a separate if, not part of the chain above, but a response has only one
            // function id, so at most one branch runs.
            if (response.getFunctionId() == 7475) {
                CashSignChangePacket packet = new CashSignChangePacket(response.getMessageBody());
                // An error number of "0" or an empty string counts as success; anything else shows
                // the failure text followed by the server's error info.
                if ((packet.getErrorNo().equals("0")) || (packet.getErrorNo().equals(""))) {
                    this.owner.subscribeView.showMessage("改签成功");
                    return;
                }
                SubscribeView view = this.owner.subscribeView;
                String message = "改签失败," + packet.getErrorInfo();
                view.showMessage(message);
            }
        }
    }

    @Override
    public final void onError() {
    }
}
