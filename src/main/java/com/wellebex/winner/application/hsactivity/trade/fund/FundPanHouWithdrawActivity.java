/*
 * Lists the withdrawable fund entrusts through TradeListActivity and adds a withdraw action to
 * each row. A row's button goes through CancelOrderClickListener, and the confirm dialog's
 * positive button through a CancelConfirmListener. The withdrawal's answer arrives in
 * onActionResult, which reports the entrust number and asks for the list again.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeButtonView;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.network.NetworkManager;

/**
 * 基金盘后撤单 (1-21-4-41): the fund entrusts that can still be withdrawn (7410). A row's button
 * asks to confirm and withdraws it; once withdrawn the list is asked again.
 */
public class FundPanHouWithdrawActivity extends TradeListActivity<SixTradeButtonView> {
	private View.OnClickListener actionClickListener;
	/** The row whose withdrawal is asked. */
	int selectedIndex;

	@Override
	public View.OnClickListener getActionClickListener() {
		// Made once and shared by every row's button.
		if (actionClickListener == null) {
			actionClickListener = new CancelOrderClickListener(this);
		}
		return actionClickListener;
	}

	@Override
	public String getActionName() {
		return "撤单";
	}

	/** The confirm dialog's buttons: its positive one withdraws the selected row. */
	@Override
	public DialogInterface.OnClickListener getPositiveButtonOnClickListener() {
		return new CancelConfirmListener(this);
	}

	@Override
	protected void onActionResult(byte[] data, int functionId) {
		RecordSet result = new RecordSet(data);
		new AlertDialog.Builder(this).setTitle("提示").setMessage("撤单成功！委托号：" + result.getString("entrust_no"))
				.setPositiveButton("确定", new WithdrawConfirmListener(this)).show();
		// Sent as the dialog opens, not after it closes, so the list refreshes behind it.
		sendQuery();
	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		// Set before the super call, so these values are in place when it runs.
		functionId = 7410;
		emptyMessage = "当前没有可撤单的基金委托！";
		setContentView(R.layout.trade_withdraw_activity);
		super.onWellebexCreate(savedInstanceState);
		actionEnabled = true;
	}

	@Override
	protected boolean sendQuery() {
		showProgressDialog();
		// Always reports true; the answer goes to the list's responseHandler.
		NetworkManager.sendRequest(new RecordSet(103, 7410), responseHandler);
		return true;
	}
}
