/*
 * Lists futures positions, with a close action on each row. Positions are fetched on every
 * onResume rather than through sendQuery, which returns false. A 1503 reply replaces positionData
 * and fills the list. A 1005 reply with a dataset shows a result dialog closed through
 * HoldCloseListener and leaves the list unchanged here.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.sdk.common.business.packet.trade.withdraw.WithdrawResultPacket;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoButtonViewIncome;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;

/**
 * 期货持仓
 *
 */
public class FuturesChiCangActivity extends TradeListActivity<SixInfoButtonViewIncome> {

    private View.OnClickListener actionClickListener;
    private TextView operateText = null;
    /**
     * Replaced by each 1503 reply; nothing else in this class changes it.
     */
    ActionResult positionData;

    @Override
    public final String getActionName() {
        return "平仓";
    }

    @Override
    public void onWellebexCreate( Bundle bundle ){
        setContentView(R.layout.trade_withdraw_activity);
        pageTitle = "2-8-8";
        actionEnabled = true;
        super.onWellebexCreate(bundle);
        operateText = (TextView) findViewById(R.id.operate);
    }

    @Override
    public DialogInterface.OnClickListener getPositiveButtonOnClickListener() {
        return new HoldConfirmListener(this);
    }

    @Override
    public final View.OnClickListener getActionClickListener() {
        // Created on first use and reused on later calls.
        if (actionClickListener == null) {
            actionClickListener = new HoldClickListener(this);
        }

        return actionClickListener;
    }

    @Override
    protected final void handleTradeMessage(Message msg) {
        dismissProgressDialog();
        NetworkResponse response = (NetworkResponse) msg.obj;
        int funcId = response.getFunctionId();

        // A non-zero return code shows the error text and leaves the list unchanged.
        if (response.getReturnCode() != 0) {
            dismissProgressDialog();
            AppUtil.showToast(response.getErrorInfo());
            return;
        } else {
            byte[] byteArray = response.getMessageBody();
            // A null body is ignored after the dialog is dismissed.
            if (byteArray != null) {
                dismissProgressDialog();
                switch (funcId) {

                    case 1503:
                        positionData = new ActionResult(byteArray);
                        operateText.setText("操作");
                        updateList(positionData);

                        break;

                    case 1005:
                        WithdrawResultPacket result = new WithdrawResultPacket(
                                byteArray);
                        if (result.getDataset() != null) {

                            new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_menu_agenda).setMessage("期货撤单成功！")
                                    .setTitle("撤单结果").setPositiveButton("关闭", new HoldCloseListener(this))
                                    .show();
                        }
                    default:
                        break;
                }
            }
        }


    }

    @Override
    protected final boolean sendQuery() {
        // Sends nothing and returns false; loading happens in onResume instead.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after create, so the list is fetched again
        // each time the screen returns to the front.
        showProgressDialog();
        NetworkManager.queryFuturesHold(responseHandler);
    }
}
