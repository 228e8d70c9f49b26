/*
 * Tests the collateral transfer screen between the general and the credit account of client 20002,
 * in both directions under two menu codes. held looks up 600519 in either the stock section's
 * holdings or the margin account's holdings in TradeServer's state. transfer drives the screen: it
 * taps a position, fills in the fields, presses OK and reads the last dialog that is not a
 * progress dialog. The first test also goes through the login screen that opens when no one is
 * signed in, then checks the amounts moved on both sides.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.standin.server.TradeServer;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Screens;
import com.wellebex.winner.Servers;
import com.wellebex.winner.application.base.AppContextHolder;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DanBWDActivityTest {

	/** The amount of 600519 held in the general (section stock) or the credit account, in a stock account. */
	private static String held(boolean credit, String account) throws Exception {
		// The two sides keep holdings in differently shaped parts of the state: inside the margin
		// account's record, or in the stock section keyed by client.
		JSONArray holdings = credit
				? TradeServer.getInstance().getState().getJSONObject("margin").getJSONObject("accounts").getJSONObject("20002").getJSONArray("holdings")
				: TradeServer.getInstance().getState().getJSONObject("stock").getJSONObject("holdings").getJSONArray("20002");
		for (int i = 0; i < holdings.length(); i++) {
			if (holdings.getJSONObject(i).getString("stock_code").equals("600519") && holdings.getJSONObject(i).getString("stock_account").equals(account)) {
				return holdings.getJSONObject(i).getString("current_amount");
			}
		}
		// null means no 600519 holding under that stock account, which the test uses to show that
		// nothing arrived there.
		return null;
	}

	/**
	 * Taps the position of 600519, types the general account's stock account (where one is given) and the amount and
	 * presses OK; gives the message shown (null where none is).
	 */
	private static String transfer(DanBWDActivity screen, int position, String account, String amount) {
		ListView positions = (ListView) screen.findViewById(R.id.chicang_view);
		// performItemClick on the ListView passes a null view to the listener; the wait lets the
		// chosen position's details answer before the name is checked.
		positions.performItemClick(null, position, position);
		Servers.awaitAnswers();
		assertEquals("贵州茅台", ((TextView) screen.findViewById(R.id.name_tv)).getText().toString());
		if (account != null) {
			((EditText) screen.findViewById(R.id.pt_sa_editText)).setText(account);
		}
		((EditText) screen.findViewById(R.id.shuLiang)).setText(amount);
		screen.findViewById(R.id.ok_button).performClick();
		Servers.awaitAnswers();
		Dialog told = null;
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			// Progress dialogs are skipped, so the last other dialog shown, the answer, is kept;
			// when there is none the caller gets null, as when a toast refuses the input.
			told = dialog instanceof ProgressDialog ? told : dialog;
		}
		return told == null ? null : ((TextView) told.findViewById(android.R.id.message)).getText().toString();
	}

	@Test
	public void collateralIsSubmittedFromTheGeneralAccountAndReturned() throws Exception {
		// Only a reset and no login, so opening the screen signed out starts the login activity.
		Servers.reset();
		DanBWDActivity signedOut = Screens.open("1-21-9-4-1", DanBWDActivity.class, null);
		Intent loginIntent = Shadows.shadowOf(signedOut).getNextStartedActivity();
		assertEquals(DBWLoginActivity.class.getName(), loginIntent.getComponent().getClassName());
		DBWLoginActivity login = Robolectric.buildActivity(DBWLoginActivity.class, loginIntent).setup().get();
		((EditText) login.findViewById(R.id.trade_account)).setText("20002");
		((EditText) login.findViewById(R.id.password)).setText("222222");
		login.findViewById(R.id.trade_login_btn).performClick();
		Servers.awaitAnswers();
		assertTrue(AppContextHolder.getInstance().getTradeManager().getCurrentAccount().isMarginAccount());

		Intent opened = Shadows.shadowOf(login).getNextStartedActivity();
		// After login the screen named in next_activity_id is started, with the same menu code
		// that was first asked for.
		assertEquals("1-21-9-4-1", opened.getStringExtra("next_activity_id"));
		DanBWDActivity submit = Robolectric.buildActivity(DanBWDActivity.class, opened).setup().get();
		Servers.awaitAnswers();
		((EditText) submit.findViewById(R.id.shuLiang)).setText("0");
		submit.findViewById(R.id.ok_button).performClick();
		// With no position chosen the empty code is caught first; once a position is picked, a
		// zero amount is caught next.
		assertEquals("证券代码不能为空", ShadowToast.getTextOfLatestToast());
		transfer(submit, 0, null, "0");
		assertEquals("数量必须为大于0的整数", ShadowToast.getTextOfLatestToast());
		assertTrue(transfer(submit, 0, null, "60").startsWith("担保品划转已提交，委托号："));
		// Moving 60 leaves 40 in the general account, so it held 100 before; the credit account
		// now holds the 60.
		assertEquals("40", held(false, "A200020002"));
		assertEquals("60", held(true, "A200020002"));

		DanBWDActivity back = Screens.open("1-21-9-4-2", DanBWDActivity.class, null);
		ListView positions = (ListView) back.findViewById(R.id.chicang_view);
		assertEquals(3, positions.getAdapter().getCount());
		// All three rows are laid out as child views, so the position at index 2 can be clicked.
		assertEquals(3, positions.getChildCount());
		// only the client's own stock account of the market takes the collateral back
		transfer(back, 2, "A200020003", "60");
		assertEquals("对方股东账号不是本人该市场的股东账号", ShadowToast.getTextOfLatestToast());
		// The refused transfer leaves no holding under the other stock account.
		assertEquals(null, held(false, "A200020003"));
		assertTrue(transfer(back, 2, "A200020002", "60").startsWith("担保品划转已提交"));
		assertEquals("100", held(false, "A200020002"));
		// Returning the 60 brings the general account back to 100 and leaves a 0 entry, not a
		// removed one, in the credit account.
		assertEquals("0", held(true, "A200020002"));
	}

	@Test
	public void typedAccountOfASzReturnIsRequired() {
		Servers.reset();
		// The setting is changed before login; with value 2 the return needs the general stock
		// account typed, and its absence is caught by a toast before any confirmation dialog
		// shows.
		Screens.setting("margin_guarantee_submit", 2);
		Screens.login("20002", "222222", 3);
		DanBWDActivity back = Screens.open("1-21-9-4-2", DanBWDActivity.class, null);
		((ListView) back.findViewById(R.id.chicang_view)).performItemClick(null, 1, 1);
		Servers.awaitAnswers();
		((EditText) back.findViewById(R.id.shuLiang)).setText("10");
		back.findViewById(R.id.ok_button).performClick();
		assertEquals("普通股东账号不能为空!", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
