/*
 * Handles replies for the reserve position screen. A 7470 reply fills the signed fund code,
 * product info and expiry date from its first row. A 28503 reply shows a success toast, clears the
 * reserve amount and reloads the position. An error or any reply closes the progress dialog first.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.os.Message;

import com.wellebex.sdk.common.data.packet.trade.cash.AgreementStatusResponse;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.util.BaseCallback;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.stockwinner.zxzq.R;

final class FundsReserveResponseHandler extends BaseCallback
{
	final FundsReservePositionSetActivity activity;

	FundsReserveResponseHandler(FundsReservePositionSetActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onError()
	{
		activity.dismissProgressDialog();
	}

	@Override
	public final void onResponse(Message msg)
	{
		NetworkResponse response = (NetworkResponse) msg.obj;
		int functionId = response.getFunctionId();
		byte[] bytes = response.getMessageBody();
		activity.dismissProgressDialog();

		if (functionId == 7470)
		{
			AgreementStatusResponse reserveResponse = new AgreementStatusResponse(bytes);

			// Fields are applied only when there is a first row; otherwise the views keep their old
			// contents.
			if (reserveResponse.nextRow())
			{
				activity.fundCode = reserveResponse.getSignedFundCode();
				activity.limitView.setText(reserveResponse.getProductInfo());
				// An empty expiry date, or one that parses to zero such as 00000000, means no end
				// date, so the long term box is checked instead of filling expiryEdit.
				if (reserveResponse.getExpiryDate().equals("") || Integer.parseInt(reserveResponse.getExpiryDate()) == 0)
				{
					activity.longTermCheck.setChecked(true);
				}
				else
				{
					activity.expiryEdit.setText(reserveResponse.getExpiryDate());
				}
			}
		}
		else if (functionId == 28503)
		{
			AppUtil.showToast(activity.getResources().getString(R.string.success));
			activity.reserveMoneyView.setText("");
			// The amount field is cleared before the reload, so the screen shows the saved state
			// without the submitted input.
			activity.loadReservePosition();
		}
	}
}
