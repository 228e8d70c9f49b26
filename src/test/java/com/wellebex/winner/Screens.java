/*
 * Drives the app's screens in Robolectric tests. Each helper builds an activity, acts on its
 * views, then calls Servers.awaitAnswers so the in-process servers' answers are handled before it
 * checks or returns. login and setting change state kept for the rest of the test, the signed-in
 * account and the config's settings, so tests call them before opening the screens that read them.
 */
package com.wellebex.winner;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;

import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.hsmain.HsMainActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity;
import com.wellebex.winner.common.config.AppConfig;
import com.wellebex.winner.util.ActivityNavigator;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * Test help: signs in through the login screen, opens a job's screen by its function code through
 * the navigator, and reads the account's money (405) from the trade tab.
 */
public final class Screens {

	private Screens() {
	}

	/** Signs a seed account in through LoginActivity for a trade type (1 general, 3 margin). */
	public static void login(String account, String password, int tradeType) {
		// The trade type travels as the tradeType extra of the intent the activity is built from;
		// setup drives it through create, start and resume so its views exist.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
				new Intent().putExtra("tradeType", tradeType)).setup().get();
		((EditText) login.findViewById(R.id.trade_account)).setText(account);
		((EditText) login.findViewById(R.id.password)).setText(password);
		login.findViewById(R.id.trade_login_btn).performClick();
		// The click only sends the request; success is judged after the answers are handled, by
		// whether the trade manager now holds a current account.
		Servers.awaitAnswers();
		if (AppContextHolder.getInstance().getTradeManager().getCurrentAccount() == null) {
			throw new AssertionError("login of " + account + " refused");
		}
	}

	/**
	 * Opens a function code from the launcher through the navigator, as the trade menu does, checks
	 * that it starts the given screen, starts that screen and waits for its first answers.
	 */
	public static <T extends Activity> T open(String code, Class<T> screen, Intent extras) {
		HsMainActivity launcher = Robolectric.setupActivity(HsMainActivity.class);
		// Robolectric does not start the target itself; it records the intent, which is read back
		// and checked below.
		ActivityNavigator.openActivity(launcher, code, extras == null ? new Intent() : extras);
		Intent started = Shadows.shadowOf(launcher).getNextStartedActivity();
		// A null intent or one for another class fails with the code and what it opened, so a
		// wrong mapping shows in the message.
		if (started == null || !screen.getName().equals(started.getComponent().getClassName())) {
			throw new AssertionError(code + " opens " + (started == null ? "nothing" : started.getComponent()));
		}
		// The screen is built from the recorded intent, so it receives the same extras the
		// navigator set.
		T activity = Robolectric.buildActivity(screen, started).setup().get();
		Servers.awaitAnswers();
		return activity;
	}

	/** Sets a value of the settings file, as another broker's settings would give it, for this test's app. */
	public static void setting(String key, Object value) {
		try {
			// AppConfig keeps its settings in a private JSONObject field reached here by
			// reflection; put replaces any existing value for the key.
			Field settings = AppConfig.class.getDeclaredField("settings");
			settings.setAccessible(true);
			((JSONObject) settings.get(AppContextHolder.getInstance().getConfig())).put(key, value);
		} catch (ReflectiveOperationException | JSONException e) {
			throw new AssertionError(e);
		}
	}

	/** The trade tab's account summary (the 405 figures): total assets, available and fetchable money. */
	public static String assets() {
		HsMainActivity launcher = Robolectric.setupActivity(HsMainActivity.class);
		launcher.switchTab(HsMainActivity.TAB_TRADE);
		Servers.awaitAnswers();
		StringBuilder figures = new StringBuilder();
		// The texts are joined with one space between them, giving total assets, available money
		// and fetchable money in that order.
		for (int id : new int[] { R.id.tv_total_asset, R.id.tv_enable_money, R.id.tv_fetch_money }) {
			figures.append(figures.length() == 0 ? "" : " ").append(((TextView) launcher.findViewById(id)).getText());
		}
		return figures.toString();
	}
}
