/*
 * Dispatches network replies for the cash register screen by function id and writes the results
 * into the activity. A 7413 reply becomes the product list behind the code spinner. A 7475 reply
 * reports the registration outcome and clears the inputs, and a 7414 reply sets the corporate
 * account flag. Both an error and every reply first dismiss the progress dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.os.Message;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import com.wellebex.sdk.comm.packet.data.trade.fund.ProductQueryResponse;
import com.wellebex.sdk.common.business.packet.trade.cash.CashRegisterPacket;
import com.wellebex.sdk.common.business.packet.trade.fund.CorpAccountQueryPacket;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.util.BaseCallback;
import com.wellebex.winner.util.AppUtil;

final class CashRegisterResponseHandler extends BaseCallback

{

	final CashRegisterActivity activity;

	CashRegisterResponseHandler(CashRegisterActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onError()
	{
		activity.dismissProgressDialog();
	}

	@Override
	public final void onResponse(Message message)
	{
		activity.dismissProgressDialog();
		NetworkResponse response = (NetworkResponse) message.obj;
		byte bytes[] = response.getMessageBody();
		int funcId = response.getFunctionId();
		if (funcId == 7413)
		{
			// The parsed reply is kept in fundInfo so the item listener can later seek to a row
			// with setIndex.
			activity.fundInfo = new ProductQueryResponse(bytes);
			activity.productRiskLevelName = activity.fundInfo.getRiskLevelName();
			// A new adapter is built on each 7413 reply, so codes from an earlier query are not
			// carried over.
			activity.codeAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item);
			activity.codeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			for (int i = 0; i < activity.fundInfo.getRowCount(); i++)
			{
				activity.fundInfo.setIndex(i);
				activity.codeAdapter.add(activity.fundInfo.getProductCode());
			}

			// With no rows, the spinner is made unclickable and a toast says there is nothing to
			// register; the empty adapter is still installed below.
			if (activity.codeAdapter.getCount() <= 0)
			{
				activity.codeSpinner.setClickable(false);
				activity.showToast("无可登记产品代码！");
			}
			// The adapter is set through a Runnable on the UI thread, so the spinner is only
			// touched there whichever thread runs this handler.
			activity.runOnUiThread(new CashRegisterSpinnerUpdater(this));
		}
		else if (funcId == 7475)
		{
			CashRegisterPacket reply = new CashRegisterPacket(bytes);

			// Non-empty error info means failure. resetInputs runs after either outcome.
			if (!TextUtils.isEmpty(reply.getErrorInfo()))
			{
				AppUtil.showAlert(activity, "委托失败,错误信息：" + reply.getErrorInfo());
			}
			else
			{
				AppUtil.showAlert(activity, "登记成功");
			}

			activity.resetInputs();

		}
		else if (funcId == 7414)
		{
			CorpAccountQueryPacket accountResponse = new CorpAccountQueryPacket(bytes);
			String ofholderStatus = accountResponse.getString("ofholder_status");
			// An ofholder_status of 0 maps corpAccount to "0", b or c map it to "1", and any other
			// value maps it to "".
			if (ofholderStatus.equals("0"))
			{
				activity.corpAccount = "0";
			}
			else if (ofholderStatus.equals("b") || ofholderStatus.equals("c"))
			{
				activity.corpAccount = "1";
			}
			else
			{
				activity.corpAccount = "";
			}
		}
	}
}
