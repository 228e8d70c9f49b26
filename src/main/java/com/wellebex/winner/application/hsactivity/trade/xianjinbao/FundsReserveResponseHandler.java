package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.os.Message;

import com.wellebex.a.c.a.a.k.t.l;
import com.wellebex.a.c.c.c.a_2;
import com.wellebex.winner.util.BaseCallback;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.stockwinner.zxzq.R;

final class FundsReserveResponseHandler extends BaseCallback
{
	final FundsReservePositionSetActivity activity;

	FundsReserveResponseHandler(FundsReservePositionSetActivity fundsreservepositionsetactivity)
	{
		activity = fundsreservepositionsetactivity;
	}

	@Override
	public final void onError()
	{
		activity.dismissProgressDialog();
	}

	@Override
	public final void onResponse(Message msg)
	{
		a_2 response = (a_2) msg.obj;
		int i = response.f();
		byte[] bytes = response.g();
		// Dismissed for every reply, before the function id is examined.
		activity.dismissProgressDialog();

		if (i == 7470)
		{
			l reserveResponse = new l(bytes);

			// Fields are applied only when k() is true; otherwise the views keep their old
			// contents.
			if (reserveResponse.k())
			{
				activity.fundCode = reserveResponse.t();
				activity.limitView.setText(reserveResponse.w());
				// Empty or zero expiry ticks longTermCheck instead of filling the field. For
				// example "" and "000" tick it, while "30" is shown as text.
				if (reserveResponse.v().equals("") || Integer.parseInt(reserveResponse.v()) == 0)
				{
					activity.longTermCheck.setChecked(true);
				}
				else
				{
					activity.expiryEdit.setText(reserveResponse.v());
				}
			}
		}
		else if (i == 28503)
		{
			// On success the amount is cleared and the position re-queried, so the views show
			// fresh values.
			AppUtil.showToast(activity.getResources().getString(R.string.success));
			activity.reserveMoneyView.setText("");
			activity.queryReservePosition();
		}
	}
}
