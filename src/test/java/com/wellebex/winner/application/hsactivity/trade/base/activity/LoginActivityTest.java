/*
 * Exercises LoginActivity against the seeded accounts: a good sign-in, the refusals, and the
 * redirect done by screens that need a login. The login helper builds the activity with a
 * tradeType extra, fills in account and password, clicks login and waits for the server; the test
 * then reads the session from AppContextHolder's TradeSessionManager. Servers.reset runs before
 * each test, so no session carries over. openSignedOut walks from the launcher to a screen and
 * captures the login intent that screen starts as it finishes.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Servers;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.hsmain.HsMainActivity;
import com.wellebex.winner.application.hsactivity.trade.xianjinbao.CashRegisterActivity;
import com.wellebex.winner.data.trade.TradeSessionManager;
import com.wellebex.winner.util.ActivityNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	@Before
	public void setUp() {
		Servers.reset();
	}

	/**
	 * tradeType selects the kind of trading to sign in for. The same account is accepted for type
	 * 1 and refused for type 3.
	 */
	private LoginActivity login(String account, String password, int tradeType) {
		Intent intent = new Intent().putExtra("tradeType", tradeType);
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
		((EditText) activity.findViewById(R.id.trade_account)).setText(account);
		((EditText) activity.findViewById(R.id.password)).setText(password);
		activity.findViewById(R.id.trade_login_btn).performClick();
		Servers.awaitAnswers();
		return activity;
	}

	@Test
	public void seedAccountSignsInAndBecomesCurrent() {
		LoginActivity activity = login("10001", "111111", 1);
		TradeSessionManager manager = AppContextHolder.getInstance().getTradeManager();
		// A good login finishes the activity with RESULT_OK and makes 10001 the current session,
		// including its stock account.
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).getResultCode());
		assertEquals("10001", manager.getCurrentSession().getFundAccount());
		assertEquals("张三", manager.getUserName());
		assertEquals("A100010001", manager.getCurrentSession().getStockAccounts().get("1").get(0));
		assertTrue(manager.getCurrentAccount().isGeneralAccount());
	}

	@Test
	public void unknownAccountOrWrongPasswordIsRefusedWithTheServersError() {
		for (String[] login : new String[][] {{"99999", "111111"}, {"10001", "999999"}}) {
			// Clearing the toast record makes each case raise the error itself, rather than match
			// the toast left by the previous case.
			ShadowToast.reset();
			LoginActivity activity = login(login[0], login[1], 1);
			assertFalse(activity.isFinishing());
			// A refused login leaves no current account.
			assertNull(AppContextHolder.getInstance().getTradeManager().getCurrentAccount());
			assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void accountWithoutMarginIsRefusedForMarginTrade() {
		login("10001", "111111", 3);
		assertNull(AppContextHolder.getInstance().getTradeManager().getCurrentAccount());
		assertEquals("该账号未开通此交易类型", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void emptyPasswordIsNotSent() {
		// With an empty password the activity refuses before sending anything and stays open.
		LoginActivity activity = login("10001", "", 1);
		assertEquals("请输入交易密码", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}

	/** Opens a code from the launcher signed out, as the general trade menu does; gives what the screen opened. */
	private static Intent openSignedOut(String code) throws ClassNotFoundException {
		HsMainActivity launcher = Robolectric.setupActivity(HsMainActivity.class);
		// The tradeType 1 extra is passed along; the login intent is later checked to carry it.
		ActivityNavigator.openActivity(launcher, code, new Intent().putExtra("tradeType", 1));
		Intent started = Shadows.shadowOf(launcher).getNextStartedActivity();
		// The started screen's class is loaded by name from the intent and only created, because
		// it is expected to finish during creation and hand over to the login.
		Activity screen = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
				.asSubclass(Activity.class), started).create().get();
		// The code is used as the assertion message, so a failure names the screen that did not
		// redirect.
		assertTrue(code, screen.isFinishing());
		return Shadows.shadowOf(screen).getNextStartedActivity();
	}

	@Test
	public void screensThatNeedALoginOpenTheLoginOfTheirTypeSignedOutAndThenThemselves() throws Exception {
		for (String code : new String[] {"1-21-15-8", "1-21-17-11", "1-21-23-1-1", "1-21-23-12", "1-21-23-7"}) {
			Intent login = openSignedOut(code);
			assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
			// The login intent keeps the screen's code as next_activity_id, so the screen can be
			// reopened after signing in.
			assertEquals(code, login.getStringExtra("next_activity_id"));
		}
		Intent loginIntent = openSignedOut("1-21-17-7");
		assertEquals(1, loginIntent.getIntExtra("tradeType", 0));
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
		((EditText) login.findViewById(R.id.trade_account)).setText("10001");
		((EditText) login.findViewById(R.id.password)).setText("111111");
		login.findViewById(R.id.trade_login_btn).performClick();
		Servers.awaitAnswers();
		// Once signed in, the login starts the screen it was opened for: CashRegisterActivity for
		// 1-21-17-7.
		Intent opened = Shadows.shadowOf(login).getNextStartedActivity();
		assertEquals(CashRegisterActivity.class.getName(), opened.getComponent().getClassName());
		CashRegisterActivity register = Robolectric.buildActivity(CashRegisterActivity.class, opened).setup().get();
		// The register screen loads on setup and now stays open, because a session exists.
		Servers.awaitAnswers();
		assertFalse(register.isFinishing());
		assertEquals("现金产品登记", register.getTitle().toString());
	}
}
