/*
 * Network callback for the cash redeem screen. Every response or error first dismisses the
 * progress dialog; responses are then dispatched on their function id. A product query fills a new
 * spinner adapter with fund codes, a fund account query shows the usable balance, and an entrust
 * reply shows a result toast and reloads the redeem info. Any other id is ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.os.Message;
import android.widget.ArrayAdapter;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.comm.packet.data.trade.cash.EntrustResultPacket;
import com.wellebex.sdk.common.busi.packet.trade.cash.FundAccountResponse;
import com.wellebex.sdk.comm.packet.data.trade.fund.ProductQueryResponse;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.util.BaseCallback;

final class RedeemHandler extends BaseCallback {
    final CashRedeemActivity activity;

    RedeemHandler(CashRedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError() {
        this.activity.dismissProgressDialog();
    }

    @Override
    public final void onResponse(Message message) {
        this.activity.dismissProgressDialog();
        NetworkResponse response = (NetworkResponse) message.obj;
        byte[] data = response.getMessageBody();
        // The same handler serves three request types, so the function id alone decides how the
        // body bytes are parsed.
        switch (response.getFunctionId()) {
            case 7413:
                this.activity.accountInfo = new ProductQueryResponse(data);
                this.activity.adapter = new ArrayAdapter<String>(this.activity, android.R.layout.simple_spinner_item);
                this.activity.adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // The response is a row cursor: setIndex(i) moves to row i so getFundCode reads
                // that row; zero rows leaves the adapter empty.
                for (int i = 0; i < this.activity.accountInfo.getRowCount(); i++) {
                    this.activity.accountInfo.setIndex(i);
                    this.activity.adapter.add(this.activity.accountInfo.getFundCode());
                }
                // The adapter is posted to the UI thread with runOnUiThread. AdapterSetter reads
                // activity.adapter when it runs, so it attaches whichever adapter is stored at
                // that moment.
                this.activity.runOnUiThread(new AdapterSetter(this));
                break;
            case 7472:
                FundAccountResponse accountResponse = new FundAccountResponse(data);
                // Shows the enable balance string as returned, with no formatting.
                this.activity.enableAmountText.setText(accountResponse.getEnableBalance());
                break;
            case 7473:
                EntrustResultPacket entrustResult = new EntrustResultPacket(data);
                // Failure needs an error number that is non-empty and not "0"; an empty error
                // number or "0" shows the success toast.
                if ((!AppUtil.isEmpty(entrustResult.getErrorNo())) && (!"0".equals(entrustResult.getErrorNo())))
                    AppUtil.showToast(this.activity, "委托失败,错误信息：" + entrustResult.getErrorInfo());
                else
                    AppUtil.showToast(this.activity, "委托成功");
                // The redeem info is reloaded after both success and failure.
                this.activity.loadRedeemInfo();
                break;
            default:
                break;
        }
    }
}
