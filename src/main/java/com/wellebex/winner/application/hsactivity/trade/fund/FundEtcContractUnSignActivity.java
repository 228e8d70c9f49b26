/*
 * Lists signed e-contracts and lets the user cancel one. sendQuery asks for the sign status in its
 * signed form, and handleResponseData keeps only the qualifying rows. A row's action opens a
 * confirm dialog whose listeners take over, and a 7437 reply removes the cancelled row from the
 * list.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeButtonView;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;

/**
 * 基金电子合同解约查询
 */

public class FundEtcContractUnSignActivity extends TradeListActivity<SixTradeButtonView> {
	private View.OnClickListener actionClickListener;

	static void showUnSignConfirmDialog(FundEtcContractUnSignActivity activity) {
		// A configured econtract_cancel_prompt is shown under the agreement title; when it is
		// empty, a default title and question are used.
		String message = AppContextHolder.getInstance().getConfig().getValue("econtract_cancel_prompt");
		String title = "解约协议";
		if (AppUtil.isEmpty(message)) {
			title = "合同解约";
			message = "确认进行合同解约？";
		}
		new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
				.setNegativeButton("取消", new UnSignCancelListener(activity))
				.setPositiveButton("确定", new UnSignConfirmListener(activity)).create().show();
	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		// The list comes from the sign status query in its signed form, as called by sendQuery.
		functionId = 7439;
		emptyMessage = "当前您没有已签署基金！";
		setContentView(R.layout.trade_withdraw_activity);
		super.onWellebexCreate(savedInstanceState);
		pageTitle = "1-21-15-6";
		actionEnabled = true;
	}

	@Override
	protected final void handleResponseData(byte data[], int functionId) {
		resultData = new ActionResult(data);
		resultData.setFunctionId(functionId);
		for (int i = resultData.getRowCount() - 1; i >= 0; i--) {
			resultData.setIndex(i);
			String type = resultData.getString("ofund_type");
			// A row stays only when its type is empty or "m" and its ofcash_status is empty or
			// "0"; every other row is removed. Type "m" with status "1" is removed, and type "1"
			// is removed whatever its status. Walking from the end keeps removals from shifting
			// rows not yet checked.
			if (TextUtils.isEmpty(type) || type.equals("m")) {
				String cashStatus = resultData.getString("ofcash_status");
				if (TextUtils.isEmpty(cashStatus) || cashStatus.equals("0")) {
					continue;
				}
			}
			resultData.removeRow(i);
		}
		updateList(resultData);
		
	}

	@Override
	protected final void onActionResult(byte data[], int functionId) {
		
		if (functionId == 7437) {
			
			showToast("解约成功！");
			// pendingPosition must still index the cancelled row; it is reset to -1 after removal.
			resultData.removeRow(pendingPosition);
			updateList(resultData);
			
			pendingPosition = -1;
		}

	}

	@Override
	public final String getActionName() {
		return "解约";
	}

	@Override
	protected final boolean sendQuery() {
		showProgressDialog();
		NetworkManager.querySignStatus(true, responseHandler);
		return true;
	}


	/**
	 * Index of the row being cancelled; read by the 7437 branch of onActionResult.
	 */
	int pendingPosition;
	@Override
	public final View.OnClickListener getActionClickListener() {
		// Built once and reused for every row's action button.
		if (actionClickListener == null) {
			actionClickListener = new UnSignActionListener(this);
		}
		return actionClickListener;
	}

}
