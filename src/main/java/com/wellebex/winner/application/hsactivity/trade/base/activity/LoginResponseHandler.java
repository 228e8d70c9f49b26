/*
 * Callback for the login request. handleResponse builds a TradeSession from the activity's
 * tradeType, the typed account and password, and the reply body wrapped as a RecordSet, then adds
 * it as a TradeAccount to the trade manager. When the login activity's id maps to a menu item of a
 * different class, that screen is opened with a copy of the login intent. The activity then
 * finishes with RESULT_OK.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.menu.MenuItem;
import com.wellebex.winner.application.menu.MenuRegistry;
import com.wellebex.winner.model.TradeAccount;
import com.wellebex.winner.model.TradeSession;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.BaseCallback;

/**
 * The login reply: an accepted login becomes the current trade account and the screen returns to
 * its caller, opening first the screen that asked for the login; a refused one shows the server's
 * error.
 */
final class LoginResponseHandler extends BaseCallback {
	final LoginActivity activity;
	final String account;
	final String password;

	LoginResponseHandler(LoginActivity activity, String account, String password) {
		this.activity = activity;
		this.account = account;
		this.password = password;
	}

	@Override
	public final void dismissProgress() {
		activity.dismissProgressDialog();
	}

	@Override
	public final void handleResponse(Message message) {
		// Dismissed first, so the dialog is gone before navigation and finish.
		activity.dismissProgressDialog();
		NetworkResponse response = (NetworkResponse) message.obj;
		TradeSession session = new TradeSession(activity.tradeType, account, password,
				new RecordSet(response.getMessageBody()));
		AppContextHolder.getInstance().getTradeManager().addLogin(new TradeAccount(session));
		// A null activity id skips the menu lookup, so nothing extra opens.
		MenuItem next = activity.getActivityId() == null ? null : MenuRegistry.getInstance().findItem(activity.getActivityId());
		// A menu item whose class is the login activity itself is not opened again, so the login
		// screen never reopens itself here.
		if (next != null && next.getActivityClass() != activity.getClass()) {
			// Copies the login intent, so its extras carry over to the opened screen.
			ActivityNavigator.openActivity(activity, activity.getActivityId(), new Intent(activity.getIntent()));
		}
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
