/*
 * Handles changing the reserve amount on an existing sign-up; the view must implement ConfirmView.
 * submitSignChange checks the input and opens a confirmation dialog. sendSignChange sends the
 * change to the inherited handler, and onResponse reports success, re-queries the account and
 * resets the form.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund;

import android.content.DialogInterface;
import android.os.Handler;

import com.wellebex.sdk.common.busi.packet.trade.cash.CashSignModifyPacket;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.AppUtil;

import java.util.HashMap;
import java.util.Map;

public final class SignChangePresenter extends ProductPresenter {
    public Handler fundListHandler;
    public DialogInterface.OnClickListener dialogListener;
    public Map<String, Map<String, String>> funds = new HashMap();
    ConfirmView confirmView;

    public SignChangePresenter(BaseView view) {
        super(view);
        fundListHandler = new SignChangeHandler(this);
        dialogListener = new DialogDismissListener(this);
        this.confirmView = ((ConfirmView) view);
    }

    @Override
    protected final void onResponse(NetworkResponse response) {
        if (response.getFunctionId() == 7471) {
            CashSignModifyPacket packet = new CashSignModifyPacket(
                    response.getMessageBody());
            // An empty error number or "0" counts as success; a failed reply shows nothing here.
            if (AppUtil.isEmpty(packet.getErrorNo())
                    || packet.getErrorNo().equals("0")) {
                confirmView.showToast("修改成功");
                queryAccount();
                confirmView.resetForm();
            }
        }
    }


    public final void sendSignChange(String code, String outCompany, String redeemAmount) {
        CashSignModifyPacket packet = new CashSignModifyPacket();
        packet.setFundCompany(outCompany);
        packet.setFundCode(code);
        packet.setRedeemAmount(redeemAmount);
        // The reserve amount is read from the view when sending, not passed in by the caller.
        packet.setReserveAmount(confirmView.getInputAmount());
        NetworkManager.sendRequest(packet, handler);
        return;
    }

    /**
     * 提交改签信息
     */
    public final void submitSignChange() {
        // The code is checked first and then the amount; the first one that is empty shows a toast
        // and stops.
        if (AppUtil.isEmpty(confirmView.getConfirmFundCode())) {
            confirmView.showToast("代码不能为空");
            return;
        }
        if (AppUtil.isEmpty(confirmView.getInputAmount())) {
            confirmView.showToast("请输入新留存金额");
            return;
        }
        // The dialog uses dialogListener, which only dismisses on the negative button.
        confirmView.showConfirm("提示", "", null, dialogListener);
    }

}
