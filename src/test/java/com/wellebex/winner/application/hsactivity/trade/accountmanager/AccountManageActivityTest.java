/*
 * Tests the account management screen with two logins made in setUp, in order: 10001 as trade type
 * 1, then 20002 as trade type 3. The screen shows the later login as current and changes the
 * default trade type through a popup, and the choice holds across new screens. It logs out the
 * shown account and opens the login screen for the current account's trade type.
 */
package com.wellebex.winner.application.hsactivity.trade.accountmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Screens;
import com.wellebex.winner.Servers;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity;
import com.wellebex.winner.data.trade.TradeSessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountManageActivityTest {
	/**
	 * Taken when the test instance is built, before setUp logs in, and read after that, so it
	 * relies on getTradeManager returning the same manager the screens use.
	 */
	private final TradeSessionManager logins = AppContextHolder.getInstance().getTradeManager();

	@Before
	public void setUp() {
		Servers.reset();
		Screens.login("10001", "111111", 1);
		Screens.login("20002", "222222", 3);
	}

	private static String text(AccountManageActivity page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheCurrentAccountKeepsTheDefaultTradeTypeAndLogsOut() {
		AccountManageActivity page = Screens.open("account_manager", AccountManageActivity.class, null);
		// The current account is 20002, the last login made in setUp.
		assertEquals("李四(20002)", text(page, R.id.changeTextView));
		assertEquals("普通交易", text(page, R.id.def_acount_type));
		page.findViewById(R.id.setting_def_trade).performClick();
		assertTrue(page.popupWindow.isShowing());
		// The popup option with view id 101 selects 融资融券, as the next assertion shows.
		page.popupWindow.getContentView().findViewById(101).performClick();
		assertEquals("融资融券", text(page, R.id.def_acount_type));
		// A freshly opened screen shows the same default, so the choice outlives the page that
		// made it.
		assertEquals("融资融券", text(Screens.open("account_manager", AccountManageActivity.class, null), R.id.def_acount_type));
		// the gszq app type draws the account row on its own background
		Screens.setting("app_type", "gszq");
		assertNotNull(Screens.open("account_manager", AccountManageActivity.class, null).findViewById(R.id.account_change_layout).getBackground());

		// Logging out from the first page finishes it and leaves one login; the current session
		// falls back to 10001.
		page.findViewById(R.id.logout_btn).performClick();
		assertTrue(page.isFinishing());
		assertEquals(1, logins.getLoginAccounts().size());
		assertEquals("10001", logins.getCurrentSession().getFundAccount());
	}

	@Test
	public void switchingSignsInAnotherAccountOfTheSameTradeType() {
		AccountManageActivity page = Screens.open("account_manager", AccountManageActivity.class, null);
		page.findViewById(R.id.account_change_layout).performClick();
		Intent login = shadowOf(page).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		// The login screen is asked for trade type 3, the type of the shown account 20002.
		assertEquals(3, login.getIntExtra("tradeType", 0));
	}
}
