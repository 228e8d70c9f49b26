/*
 * Applies a successful conversion-screen reply on the UI thread and picks the parser by function
 * id. 7405 reports the entrust result and resets the form. 7411 fills the available shares and
 * stores the fund company. 7413 stores the fund's risk level, name and dividend method. Any other
 * id is ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.sdk.core.packet.biz.trade.fund.FundEntrustPacket;
import com.wellebex.sdk.core.packet.biz.trade.fund.FundInfoQuery;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;

final class ZhuanHuanResultRunnable implements Runnable {
    final ZhuanHuanCallback callback;
    final NetworkResponse response;
    final byte[] body;

    ZhuanHuanResultRunnable(ZhuanHuanCallback callback, NetworkResponse response, byte[] body) {
        this.callback = callback;
        this.response = response;
        this.body = body;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String content;
        switch (this.response.getFunctionId()) {
            case 7405:
                FundEntrustPacket packet = new FundEntrustPacket(this.body);
                // The success dialog appears only when the packet has a dataset, with the serial
                // number appended when it is non-blank; resetForm runs in either case.
                if (packet.getDataset() != null) {
                    String entrustNo = packet.getSerialNo();
                    if (entrustNo == null || entrustNo.trim().length() <= 0) {
                        content = "委托成功!";
                    } else {
                        content = "委托成功!流水号: " + entrustNo;
                    }
                    FundPanHouZhuanHuanActivity.showMessageDialog(content, this.callback.activity);
                }
                this.callback.activity.resetForm();
                return;
            case 7411:
                ActionResult result = new ActionResult(this.response.getMessageBody());
                // Only the first row is read. An empty enable_shares leaves the shares text
                // unchanged, while fund_company is still taken from that row.
                if (result.getRowCount() > 0) {
                    result.setIndex(0);
                    String fenE = result.getString("enable_shares");
                    if (!AppUtil.isEmpty(fenE)) {
                        this.callback.activity.availableSharesText.setText(fenE);
                    }
                    this.callback.activity.fundCompany = result.getString("fund_company");
                    return;
                }
                // No rows means no shares, so "0" is shown.
                this.callback.activity.availableSharesText.setText("0");
                return;
            case 7413:
                // A null body is reported as no such fund; the toast appears and the cached risk
                // level, name and dividend method keep their previous values.
                if (this.body == null) {
                    this.callback.activity.showToast(R.string.nullsuchfund);
                    return;
                }
                FundInfoQuery info = new FundInfoQuery(this.body);
                this.callback.activity.fundRiskLevel = info.getString("fund_risklevel");
                this.callback.activity.fundName = info.getFundName();
                this.callback.activity.dividendMethod = info.getString("dividendmethod");
                return;
            default:
                return;
        }
    }
}
