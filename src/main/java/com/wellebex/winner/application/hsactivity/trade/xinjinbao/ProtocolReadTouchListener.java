/*
 * Gates touches on the guaranty sign screen on a flag in the current trade session's extras, and
 * shows a toast reminding the user to read the content while the flag is unset.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.util.AppUtil;

final class ProtocolReadTouchListener implements View.OnTouchListener {
	
	final GuarantySignActivity activity;
	
	ProtocolReadTouchListener(GuarantySignActivity paramGuarantySignActivity) {
		this.activity = paramGuarantySignActivity;
	}

	@Override
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		// The touch is consumed until the session value xinjinbao_server_protocol_pass is
		// non-empty and not "0". With no session, the touch passes through.
		if (AppContextHolder.getInstance().getTradeManager().getCurrentSession() != null) {
			String pass = (String) AppContextHolder.getInstance().getTradeManager().getCurrentSession()
					.getExtras()
					.get("xinjinbao_server_protocol_pass");
			if (TextUtils.isEmpty(pass) || pass.equals("0")) {
				AppUtil.showToast("您还未阅读上述内容");
				// Returning true consumes the event, so the view's own touch handling does not
				// run.
				return true;
			}
		}
		// Returning false lets the view handle the touch normally.
		return false;
	}
}
