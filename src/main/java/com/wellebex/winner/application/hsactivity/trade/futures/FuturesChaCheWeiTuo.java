/*
 * Lists open futures orders and lets the user withdraw one. sendQuery asks for the orders, and
 * handleTradeMessage keeps only rows whose status is 未报, 已报 or 部成 before showing them. A withdraw
 * reply removes the row at selectedIndex and shows a result dialog. The static needRefresh flag
 * makes the next onResume query again once.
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
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoButtonViewBsName;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;

/**
 * 期货撤单
 */
public class FuturesChaCheWeiTuo extends TradeListActivity<SixInfoButtonViewBsName> {
    private View.OnClickListener actionClickListener;
    private TextView operateText;
    /**
     * Shared by all instances. When it is true, the next onResume sends a fresh query and clears
     * the flag.
     */
    public static boolean needRefresh = false;
    /**
     * Holds the last order list and is edited in place, so selectedIndex must index the list as
     * currently shown.
     */
    ActionResult entrustData;
    /**
     * Row of entrustData chosen for withdrawal; a successful 1005 reply removes this row.
     */
    int selectedIndex;

    @Override
    public final String getActionName() {
        return "撤单";
    }

    @Override
    public void onWellebexCreate( Bundle bundle ){
        setContentView(R.layout.trade_withdraw_activity);
        // pageTitle is assigned before super.onWellebexCreate runs. operateText is looked up only
        // after the layout has been set.
        pageTitle = "2-8-4";
        actionEnabled = true;
        super.onWellebexCreate(bundle);
        operateText = (TextView) findViewById(R.id.operate);
    }

    @Override
    public DialogInterface.OnClickListener getPositiveButtonOnClickListener() {
        return new WithdrawConfirmListener(this);
    }

    @Override
    public final View.OnClickListener getActionClickListener() {
        // Created on first use and reused on later calls.
        if (actionClickListener == null) {
            actionClickListener = new WithdrawClickListener(this);
        }

        return actionClickListener;
    }

    @Override
    protected final void handleTradeMessage(Message msg) {
        dismissProgressDialog();
        NetworkResponse response = (NetworkResponse) msg.obj;
        int funcId = response.getFunctionId();

        // A non-zero return code shows the server's error text and stops without touching the
        // list.
        if (response.getReturnCode() != 0) {
            dismissProgressDialog();
            AppUtil.showToast(response.getErrorInfo());
            return;
        } else {
            byte[] byteArray = response.getMessageBody();
            if (byteArray != null) {
                dismissProgressDialog();
                switch (funcId) {
                    case 1504:
                        entrustData = new ActionResult(byteArray);
                        if (entrustData != null && entrustData.getDataset() != null) {
                            // Rows are walked from last to first so that removing row i never
                            // shifts rows still to be checked. For example, with rows 0 to 3,
                            // removing row 3 leaves rows 0 to 2 in place.
                            for (int i = (entrustData.getRowCount() - 1); i >= 0; i--) {
                                entrustData.setIndex(i);
                                // status_name is preferred; entrust_status is used only when the
                                // name is null or blank.
                                String stateStr = entrustData.getString("status_name");
                                if (null != stateStr && stateStr.trim().length() > 0 ) {
                                }else{
                                    stateStr = entrustData.getString("entrust_status");
                                }
                                // If both fields are blank, the method returns before updateList.
                                // Rows already deleted from entrustData stay deleted.
                                if (null == stateStr || stateStr.trim().length() <= 0) {
                                    showToast("委托状态返回错误!");
                                    return;
                                }
                                // Only these three states stay in the list; every other state is
                                // dropped.
                                if (stateStr.equals("未报")
                                        || stateStr.equals("已报")
                                        || stateStr.equals("部成")) {
                                } else {
                                    entrustData.removeRow(i);
                                }
                            }
                            operateText.setText("操作");
                            updateList(entrustData);
                        }
                        break;

                    case 1005:
                        WithdrawResultPacket result = new WithdrawResultPacket(
                                byteArray);
                        if (result.getDataset() != null) {
                            // Success is judged by the reply having a dataset. The withdrawn row
                            // is then removed locally rather than by querying again.
                            entrustData.removeRow(selectedIndex);
                            updateList(entrustData);
                            new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_menu_agenda).setMessage("撤单成功！")
                                    .setTitle("撤单结果").setPositiveButton("关闭", new WithdrawCloseListener(this))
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
        // Returns true once the request is sent; the reply goes to responseHandler.
        showProgressDialog();
        NetworkManager.queryFuturesEntrust(responseHandler);
        return true;
    }
    @Override
    protected void onResume() {
        super.onResume();
        if(needRefresh){
            sendQuery();
            needRefresh = false;
        }
    }
}
