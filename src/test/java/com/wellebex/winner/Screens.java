package com.wellebex.winner;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity;

import org.robolectric.Robolectric;

/**
 * Test help: signs in through the login screen and opens a job's screen by its function code
 * with the extras the navigator gives (its menu title and code).
 */
public final class Screens {

	private Screens() {
	}

	/** Signs a seed account in through LoginActivity for a trade type (1 general, 3 margin). */
	public static void login(String account, String password, int tradeType) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
				new Intent().putExtra("tradeType", tradeType)).setup().get();
		((EditText) login.findViewById(R.id.trade_account)).setText(account);
		((EditText) login.findViewById(R.id.password)).setText(password);
		login.findViewById(R.id.trade_login_btn).performClick();
		Servers.awaitAnswers();
		if (AppContextHolder.getInstance().getTradeManager().getCurrentAccount() == null) {
			throw new AssertionError("login of " + account + " refused");
		}
	}

	/** Opens the screen of a function code, with the caller's extras, and waits for its first answers. */
	public static <T extends Activity> T open(String code, Class<T> screen, Intent extras) {
		Intent intent = extras == null ? new Intent() : extras;
		if (!intent.hasExtra("title_name")) {
			intent.putExtra("title_name", AppContextHolder.getInstance().getTradeFunctionConfig().getTitle(code));
		}
		if (!intent.hasExtra("next_activity_id")) {
			intent.putExtra("next_activity_id", code);
		}
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		Servers.awaitAnswers();
		return activity;
	}
}
