/*
 * Lists cash agreements, using function 7470 and the agreement status query, and gives each row an
 * action menu. showModifyDialog fills a read-only form from resultData and hands the new amount
 * and status to CashQueryDialogListener. cancel asks for confirmation before CancelConfirmListener
 * runs. onActionResult handles the cancel reply (7476) and the modify reply (7471), shows a toast
 * for success or failure and then calls sendQuery so the list reflects the change.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.sdk.common.data.packet.trade.cash.AgreementStatusResponse;
import com.wellebex.sdk.common.packet.business.trade.cash.AgreementUpdateRequest;
import com.wellebex.sdk.common.packet.business.trade.cash.CashCancelResponse;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeButtonWithMenuName;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;

/**
 * 产品查询
 */

public class CashQueryActivity extends TradeListActivity<SixTradeButtonWithMenuName>{

	/*结果列表项Button上的点击事件Listener*/
	private final View.OnClickListener menuClickListener=new MenuClickListener(this);

	/**
	 * Not read or written by the code of this class.
	 */
	PopupWindow popupWindow;
	/** 屏幕高度 */ 
	private int screenHeight=0;
	private final int modifyRequestCode=101;
	/**
	 * One shared listener, bound to this activity, for the cancel menu entry.
	 */
	final View.OnClickListener cancelListener=new CancelMenuListener(this);

	/**
	 * 弹出修改对话框
	 */
	static void showModifyDialog(CashQueryActivity activity){
		// The layout's own OK button is hidden because the AlertDialog supplies the confirm and
		// cancel buttons.
		View dialogView=LayoutInflater.from(activity).inflate(R.layout.cash_query_activity, null);
		EditText moneyEdit=(EditText)dialogView.findViewById(R.id.cash_register_money);
		EditText codeEdit=(EditText)dialogView.findViewById(R.id.cash_register_code);
		EditText newMoneyEdit=(EditText)dialogView.findViewById(R.id.cash_register_new_money);
		TextView dateText=(TextView)dialogView.findViewById(R.id.cash_register_date);
		Spinner statusSpinner=(Spinner)dialogView.findViewById(R.id.cash_register_status);
		ArrayAdapter<String> adapter=new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, new String[]{"正常","停止"});
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		statusSpinner.setAdapter(adapter);
		dialogView.findViewById(R.id.ok_btn).setVisibility(View.GONE);
		// The account, balance and open date are shown for reference only; the new amount and the
		// status are the editable inputs.
		codeEdit.setEnabled(false);
		moneyEdit.setEnabled(false);
		dateText.setEnabled(false);
		codeEdit.setText(activity.resultData.getString("fund_account"));
		moneyEdit.setText(activity.resultData.getString("ofcash_balance"));
		dateText.setText(activity.resultData.getString("open_date"));
		// The fund name row is hidden when resultData has no fund name.
		if (AppUtil.isEmpty(activity.resultData.getString("fund_name"))) {
			dialogView.findViewById(R.id.fund_name_row).setVisibility(View.GONE);
		}
		// The status may come as its label or its code: "正常" or "0" selects position 0, "停止" or
		// "1" selects position 1, and any other value leaves the spinner's default selection.
		String status=activity.resultData.getString("ofcash_status");
		if ("正常".equals(status) || "0".equals(status)) {
			statusSpinner.setSelection(0);
		} else if ("停止".equals(status) || "1".equals(status)) {
			statusSpinner.setSelection(1);
		}
		AlertDialog.Builder builder=new AlertDialog.Builder(activity);
		builder.setTitle("                      正在进行修改");
		builder.setView(dialogView);
		builder.setPositiveButton("确定", new CashQueryDialogListener(activity, newMoneyEdit, statusSpinner));
		builder.setNegativeButton("取消", activity.getNegativeButtonOnClickListener());
		builder.show();
	}

	/**
	 * Shows a confirmation dialog about early cancellation; only its positive button triggers
	 * CancelConfirmListener.
	 */
	final void cancel(){
		AlertDialog.Builder alertDialog=new AlertDialog.Builder(this);
		alertDialog.setTitle("是否进行注销？");   
		alertDialog.setMessage("分红日前解约当季只能享受活期利率，请谨慎操作。");   
		alertDialog.setIcon(android.R.drawable.ic_dialog_info);
		alertDialog.setPositiveButton("确定",new CancelConfirmListener(this));   
		alertDialog.setNegativeButton("取消", getNegativeButtonOnClickListener()); 
		alertDialog.show();
	}
	/**
	 * 获取请求返回数据结果
	 */
	@Override
	protected final void onActionResult(byte[] data, int resultCode) {
		// The progress dialog is dismissed for every reply, including result codes not handled
		// below.
		dismissProgressDialog();
		if (resultCode == 7476) {
			CashCancelResponse response = new CashCancelResponse(data);
			String code = response.getResultCode();
			// A result code of "0" or an empty code both count as success.
			if ("0".equals(code) || "".equals(code)) {
				AppUtil.showToast(CashQueryActivity.this, "注销成功");
			} else {
				AppUtil.showToast(CashQueryActivity.this, "注销失败,错误信息：" + response.getErrorInfo());
			}
			// The list is re-queried after both success and failure, so it shows the server's
			// current state.
			sendQuery();
		}else if(resultCode ==7471){
			// The modify reply is parsed with AgreementUpdateRequest, and the same success rule as
			// for cancel applies.
			AgreementUpdateRequest response = new AgreementUpdateRequest(data);
			String code = response.getResultCode();
			if ("0".equals(code) || "".equals(code)) {
				AppUtil.showToast(CashQueryActivity.this, "修改成功");
			} else {
				AppUtil.showToast(CashQueryActivity.this, "修改失败,错误信息：" + response.getErrorInfo());
			}
			sendQuery();
		}

	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		// These fields and the layout are set before super.onWellebexCreate, so they are already in
		// place when it runs.
		functionId=7470;
		// These base-class fields are set before super.onWellebexCreate, as the existing comment
		// below explains.
		autoLoad = false;
		actionEnabled = true;
		setContentView(R.layout.trade_withdraw_activity);
		// The operate view from trade_withdraw_activity is hidden on this screen.
		findViewById(R.id.operate).setVisibility(View.GONE);
		super.onWellebexCreate(savedInstanceState);
		// The height is read from the default display.
		screenHeight= ((WindowManager)getSystemService(Context.WINDOW_SERVICE))
		.getDefaultDisplay().getHeight();
	}

	@Override
	public final String getActionName(){
		// The label shown for the per-row action.
		return "操作";
	}


	@Override
	protected final boolean sendQuery(){
		// A refresh re-sends the agreement status query to responseHandler and always reports true.
		NetworkManager.sendRequest(new AgreementStatusResponse(), responseHandler);
		return true;
	}
	@Override
	public final View.OnClickListener getActionClickListener(){
		// Every row returns the same menuClickListener instance.
		return this.menuClickListener;
	}

}
