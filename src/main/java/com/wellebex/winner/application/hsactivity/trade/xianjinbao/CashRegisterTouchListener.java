/*
 * Blocks touches on its view until the activity's protocolSigned flag is true. Until then it shows
 * a toast saying the content has not been read and returns true to consume the event.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.view.MotionEvent;
import android.view.View;

import com.wellebex.winner.util.AppUtil;

final class CashRegisterTouchListener
		implements View.OnTouchListener
{

	final CashRegisterActivity activity;

	CashRegisterTouchListener(CashRegisterActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event)
	{
		boolean flag = false;
		if (!activity.protocolSigned)
		{
			AppUtil.showToast("您还未阅读上述内容");
			flag = true;
		}
		// Once signed, returning false lets the view handle the touch as usual.
		return flag;
	}
}
