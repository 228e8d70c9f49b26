/*
 * Drives the trade tab of the main activity: the menu grids before login, the account summary
 * after a login, logout, recreation of the screen, the ad setting, and the separate general and
 * margin homes. Each test starts from Servers.reset. It then follows one rhythm: act on the
 * activity, wait with Servers.awaitAnswers, and read views by id. Logins are made through
 * Screens.login rather than through the screen, so the tests pause and resume the controller
 * before reading the summary they expect to see.
 */
package com.wellebex.winner.application.hsactivity.hsmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Screens;
import com.wellebex.winner.Servers;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.base.viewImpl.TradeView.childView.MarginFragment;
import com.wellebex.winner.application.base.viewImpl.TradeView.childView.TradeFragment;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.QuoteRepurchaseActivity;
import com.wellebex.winner.data.trade.TradeSessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TradeTabTest {

	@Before
	public void setUp() {
		// Runs before every test so each one starts from the reset server state rather than
		// whatever the previous test left behind.
		Servers.reset();
	}

	/**
	 * Casts without checking, so an id that is not a TextView fails with ClassCastException; an
	 * unknown id fails with NullPointerException.
	 */
	private String text(HsMainActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void menuGridThenAfterLoginTheAccountSummaryUntilLogout() {
		ActivityController<HsMainActivity> controller = Robolectric.buildActivity(HsMainActivity.class).setup();
		HsMainActivity activity = controller.get();
		activity.switchTab(HsMainActivity.TAB_TRADE);
		Servers.awaitAnswers();
		ViewGroup grid = (ViewGroup) activity.findViewById(R.id.up_ll);
		// Before any login, the upper grid holds four entries and the logout button is GONE.
		assertEquals(4, grid.getChildCount());
		assertEquals("证券买入", ((TextView) grid.getChildAt(0)).getText().toString());
		assertEquals("基金盘后撤单", ((TextView) ((ViewGroup) activity.findViewById(R.id.down_ll)).getChildAt(1)).getText().toString());
		assertEquals(View.GONE, activity.findViewById(R.id.loginout_btn).getVisibility());

		Screens.login("10001", "111111", 1);
		// The pause/resume cycle comes after the login, so the resumed screen is the one expected
		// to show the new account.
		controller.pause().resume();
		Servers.awaitAnswers();
		// the summary stands in place of the login button, and a tap there does not open the login
		tapLoginButton(activity);
		// A null next intent means the tap started no activity, so the login page was not opened
		// where the summary now lies.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("65,659.00", text(activity, R.id.tv_total_asset));
		// the bond (stock_type 3) is left out of the float profit
		assertEquals("155.00", text(activity, R.id.tv_float_break));
		assertEquals("15,659.00", text(activity, R.id.tv_total_market));
		assertEquals("48,000.00", text(activity, R.id.tv_enable_money));
		assertEquals("45,000.00", text(activity, R.id.tv_fetch_money));
		assertEquals("您有1只中签", text(activity, R.id.tv_new_stock_success));

		// Logout is followed by awaitAnswers. The test then checks that the account is cleared,
		// the summary is no longer shown and the logout button is hidden again.
		activity.findViewById(R.id.loginout_btn).performClick();
		Servers.awaitAnswers();
		assertNull(AppContextHolder.getInstance().getTradeManager().getCurrentAccount());
		assertFalse(activity.findViewById(R.id.tv_total_asset).isShown());
		assertEquals(View.GONE, activity.findViewById(R.id.loginout_btn).getVisibility());
		// With no account, the same screen spot now reaches the login button, and the tap opens
		// the page with next_activity_id 1-21-1.
		tapLoginButton(activity);
		assertEquals("1-21-1", shadowOf(activity).getNextStartedActivity().getStringExtra("next_activity_id"));
	}

	@Test
	public void logoutWorksAfterTheScreenIsRecreatedWithTheSummaryShown() {
		ActivityController<HsMainActivity> controller = Robolectric.buildActivity(HsMainActivity.class).setup();
		controller.get().switchTab(HsMainActivity.TAB_TRADE);
		Servers.awaitAnswers();
		Screens.login("10001", "111111", 1);
		controller.pause().resume();
		Servers.awaitAnswers();
		// recreate builds a new activity instance, so controller.get() is read again and the trade
		// tab is switched to anew before clicking logout.
		controller.recreate();
		controller.get().switchTab(HsMainActivity.TAB_TRADE);
		Servers.awaitAnswers();
		controller.get().findViewById(R.id.loginout_btn).performClick();
		// No awaitAnswers comes between the click and this check, so the current account must
		// already be cleared within the click itself.
		assertNull(AppContextHolder.getInstance().getTradeManager().getCurrentAccount());
	}

	@Test
	public void adShowsWhereTheSettingAllowsIt() {
		// The setting is made before the activity is built, so the trade tab reads it when it
		// first shows.
		Screens.setting("trade_ad_disabled", false);
		HsMainActivity activity = Robolectric.setupActivity(HsMainActivity.class);
		activity.switchTab(HsMainActivity.TAB_TRADE);
		Servers.awaitAnswers();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.trade_home_fragment_ad_iv).getVisibility());
	}

	/** Taps the screen where the login button lies. */
	private static void tapLoginButton(HsMainActivity activity) {
		// Idles the main looper first so posted layout work is done and the button's location is
		// current. The helper then sends a DOWN and an UP at the button's centre through the decor
		// view's touch dispatch rather than performClick. Whatever view lies topmost at that point
		// receives the tap, which is how the first test shows that the summary covers the button.
		shadowOf(Looper.getMainLooper()).idle();
		View button = activity.findViewById(R.id.login_btn);
		int[] at = new int[2];
		button.getLocationInWindow(at);
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			activity.getWindow().getDecorView().dispatchTouchEvent(
					MotionEvent.obtain(0, 0, action, at[0] + button.getWidth() / 2, at[1] + button.getHeight() / 2, 0));
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Scans the children of main_ll for one whose column_title_tv text equals title; children
	 * without that view are skipped, the first match wins, and no match raises an AssertionError
	 * naming the row.
	 */
	private static View row(HsMainActivity activity, String title) {
		ViewGroup rows = (ViewGroup) activity.findViewById(R.id.main_ll);
		for (int i = 0; i < rows.getChildCount(); i++) {
			TextView rowTitle = (TextView) rows.getChildAt(i).findViewById(R.id.column_title_tv);
			if (rowTitle != null && title.equals(rowTitle.getText().toString())) {
				return rows.getChildAt(i);
			}
		}
		throw new AssertionError("no row " + title);
	}

	@Test
	public void gridAndRowsOpenALeafByItsCodeAndAGroupAsItsList() {
		HsMainActivity activity = Robolectric.setupActivity(HsMainActivity.class);
		activity.switchTab(HsMainActivity.TAB_TRADE);
		Servers.awaitAnswers();
		((ViewGroup) activity.findViewById(R.id.up_ll)).getChildAt(1).performClick();
		Intent sell = shadowOf(activity).getNextStartedActivity();
		assertEquals("1-21-4-2", sell.getStringExtra("next_activity_id"));
		assertEquals(1, sell.getIntExtra("index", -1));
		// A group row opens a list page: next_activity_id is 1-21-63 and the group's own code,
		// 1-21-5, travels as function_id.
		row(activity, "基金交易").performClick();
		Intent group = shadowOf(activity).getNextStartedActivity();
		assertEquals("1-21-63", group.getStringExtra("next_activity_id"));
		assertEquals("1-21-5", group.getStringExtra("function_id"));
		row(activity, "报价回购").performClick();
		// This row opens QuoteRepurchaseActivity by class rather than by a next_activity_id.
		assertEquals(QuoteRepurchaseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		row(activity, "账户管理").performClick();
		assertEquals("account_manager", shadowOf(activity).getNextStartedActivity().getStringExtra("next_activity_id"));
		activity.findViewById(R.id.rl_new_stock).performClick();
		assertEquals("1-21-52", shadowOf(activity).getNextStartedActivity().getStringExtra("next_activity_id"));
		// performClick on the login button with no account opens the same 1-21-1 page as the
		// screen tap in the first test.
		activity.findViewById(R.id.login_btn).performClick();
		assertEquals("1-21-1", shadowOf(activity).getNextStartedActivity().getStringExtra("next_activity_id"));
	}

	/** Shows a home by its switch and gives that home's view. */
	private static View home(HsMainActivity activity, String title, Class<? extends Fragment> type) {
		// Clicks every touchable Button whose text equals title, so two buttons with the same text
		// would both be clicked. It then returns the view of the first fragment of the given type.
		// If no such fragment exists, whether or not a button matched, it raises an
		// AssertionError.
		for (View button : activity.getWindow().getDecorView().getTouchables()) {
			if (button instanceof Button && title.equals(((Button) button).getText().toString())) {
				button.performClick();
			}
		}
		Servers.awaitAnswers();
		for (Fragment fragment : activity.getFragmentManager().getFragments()) {
			if (type.isInstance(fragment)) {
				return fragment.getView();
			}
		}
		throw new AssertionError("no home " + title);
	}

	/**
	 * Looks the id up inside one home's view rather than the whole activity, because both homes
	 * use the same ids, such as tv_total_asset.
	 */
	private static String text(View home, int id) {
		return ((TextView) home.findViewById(id)).getText().toString();
	}

	@Test
	public void marginHomeShowsItsMenuAndEachHomeTheLoginOfItsOwnTradeType() {
		ActivityController<HsMainActivity> controller = Robolectric.buildActivity(HsMainActivity.class).setup();
		HsMainActivity activity = controller.get();
		activity.switchTab(HsMainActivity.TAB_TRADE);
		Servers.awaitAnswers();
		// The margin home has its own grid, whose first entry is 普通买入 rather than the general
		// home's 证券买入.
		View margin = home(activity, "融资融券", MarginFragment.class);
		assertEquals("普通买入", ((TextView) ((ViewGroup) margin.findViewById(R.id.up_ll)).getChildAt(0)).getText().toString());

		// a second login of a trade type stays the current one of its home
		Screens.login("10001", "111111", 1);
		// 20002 logs in as type 1 after 10001, then as type 3, so the general home should show
		// 20002 and the margin home the type 3 login.
		Screens.login("20002", "222222", 1);
		Screens.login("20002", "222222", 3);
		controller.pause().resume();
		Servers.awaitAnswers();
		// the credit account's cash, holdings and short sale proceeds, as 信用资产 (705) gives them
		assertEquals("133,640.00", text(margin, R.id.tv_total_asset));
		assertEquals("67,640.00", text(margin, R.id.tv_total_market));
		assertEquals("50,000.00", text(margin, R.id.tv_enable_money));
		// Switching back to the general home shows the type 1 figure of the later login, 20002.
		View general = home(activity, "普通交易", TradeFragment.class);
		assertEquals("366,600.00", text(general, R.id.tv_total_asset));

		// Logout from the general home removes only its current type 1 login: 10001 is left as the
		// type 1 account, and the type 3 login survives.
		general.findViewById(R.id.loginout_btn).performClick();
		Servers.awaitAnswers();
		TradeSessionManager manager = AppContextHolder.getInstance().getTradeManager();
		assertEquals("10001", manager.getLoginAccount(1).getSession().getFundAccount());
		assertNotNull(manager.getLoginAccount(3));
		// The margin home is looked up again through home(), so the check reads the view its
		// fragment has after the switch, and its logout button stays visible for the type 3 login.
		margin = home(activity, "融资融券", MarginFragment.class);
		assertEquals(View.VISIBLE, margin.findViewById(R.id.loginout_btn).getVisibility());
	}
}
