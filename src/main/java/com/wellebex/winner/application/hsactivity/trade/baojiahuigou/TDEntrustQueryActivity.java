/*
 * Lists one query's rows, each with an optional action button. getRowView takes the button's label
 * from operationNames by the row's op_type. The button's listener asks for confirmation and calls
 * sendCancelRequest, and onActionResult shows a success toast and queries again. Subclasses supply
 * functionId, the operation names and the request itself.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeButtonView;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.util.BaseCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 当日委托 (1-21-11-8): the rows of the query functionId. Where operationEnabled, a row whose
 * op_type has an operation name (setOperationNames) shows it on a button, which asks to confirm
 * and sends sendCancelRequest; its answer is told and the rows are queried again.
 */
public class TDEntrustQueryActivity extends TradeListActivity<SixTradeButtonView> {
	/** The function code of the screen, where it is not the one it was opened with. */
	protected String activityId;
	/**
	 * False by default, so no row shows the button until a subclass turns it on.
	 */
	protected boolean operationEnabled;
	/** Where the answers to the operations go. */
	protected BaseCallback requestHandler = responseHandler;
	/**
	 * Keyed by op_type; setOperationNames replaces the whole map rather than merging into it.
	 */
	private Map<Integer, String> operationNames = new HashMap<Integer, String>();

	@Override
	public String getActivityId() {
		// A null or empty activityId falls back to the inherited id.
		return TextUtils.isEmpty(activityId) ? super.getActivityId() : activityId;
	}

	@Override
	public View.OnClickListener getActionClickListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new AlertDialog.Builder(TDEntrustQueryActivity.this).setTitle("提示").setMessage("确定" + getTypeName() + "吗？")
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// The progress dialog shows only when a request went out; the base
								// sendCancelRequest returns false, so by default nothing appears.
								if (sendCancelRequest()) {
									showProgressDialog();
								}
							}
						}).setNegativeButton("取消", getNegativeButtonOnClickListener()).show();
			}
		};
	}

	@Override
	protected View getRowView(int position, View convertView, ViewGroup parent) {
		SixTradeButtonView row = (SixTradeButtonView) super.getRowView(position, convertView, parent);
		// op_type is read at resultData's cursor, which the list adapter has moved to this row;
		// AppUtil.toInt is given -1 as its fallback, which finds a name only if -1 is a key.
		String name = operationNames.get(AppUtil.toInt(resultData.getString("op_type"), -1));
		// The button needs both conditions: with operationEnabled on, a row whose op_type has no
		// name still hides it.
		row.getActionButton().setVisibility(operationEnabled && name != null ? View.VISIBLE : View.GONE);
		row.getActionButton().setText(name);
		return row;
	}

	/** The name of the screen's operation. */
	public String getTypeName() {
		return "撤单";
	}

	@Override
	protected void onActionResult(byte[] data, int functionId) {
		showToast(getTypeName() + "成功");
		// The query runs again so the list shows the rows as they stand after the operation.
		sendQuery();
	}

	/** Sends the operation; true where it went out. */
	protected boolean sendCancelRequest() {
		return false;
	}

	@Override
	protected boolean sendQuery() {
		// With no function id set there is nothing to query, so no dialog shows and false is
		// returned.
		if (functionId == 0) {
			return false;
		}
		showProgressDialog();
		NetworkManager.sendRequest(new RecordSet(functionId), responseHandler);
		return true;
	}

	/** The operation names by the op_type of a row. */
	public void setOperationNames(Map<Integer, String> names) {
		operationNames = names;
	}
}
