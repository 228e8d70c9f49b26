/*
 * onCreate runs in a fixed order: an optional login gate, the subclass's onWellebexCreate, the
 * title views, then the title picked by precedence. Subclasses set their content in
 * onWellebexCreate, because mainLayout and the title are looked up right after it. The progress
 * dialog is made once and reused, and toasts go through AppUtil.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.AppUtil;

/**
 * The base of the app's screens: sets the title (the screen's own, else the menu title it was
 * opened with, else the menu title of its function code), runs onWellebexCreate, and shows
 * progress and toasts. A screen that needs a login, opened while its trade type is signed out,
 * opens the trade login instead, which opens the screen once signed in.
 */
public abstract class AbstractTradeActivity extends Activity {
	/** Intent extra holding the menu title a screen is opened under. */
	public static final String EXTRA_TITLE = "title_name";
	/** Intent extra holding the function code a screen is opened for. */
	public static final String EXTRA_ACTIVITY_ID = "next_activity_id";

	/** The root of the screen's content; popups show over it. */
	public View mainLayout;
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// tradeType defaults to 1 when the intent has none; this check runs before any content is
		// set.
		if (needsLogin() && AppContextHolder.getInstance().getTradeManager()
				.getLoginAccount(getIntent().getIntExtra("tradeType", 1)) == null) {
			// The login receives a copy of this screen's intent, extras included.
			ActivityNavigator.openActivity(this, "1-21-1", new Intent(getIntent()));
			finish();
			// Returns so that neither onWellebexCreate nor the title setup runs for a screen that
			// is closing.
			return;
		}
		onWellebexCreate(savedInstanceState);
		// The platform's content frame, which holds whatever onWellebexCreate set.
		mainLayout = findViewById(android.R.id.content);
		initTitleViews();
		CharSequence title = getCustomeTitle();
		// Example: with no own title and a title_name extra of "Buy", the title is "Buy"; with
		// neither, the function config's title for next_activity_id is used.
		if (TextUtils.isEmpty(title)) {
			title = getIntent().getStringExtra(EXTRA_TITLE);
		}
		if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(getActivityId())) {
			title = AppContextHolder.getInstance().getTradeFunctionConfig().getTitle(getActivityId());
		}
		// When every source is empty, the window title is left unchanged.
		if (!TextUtils.isEmpty(title)) {
			setCustomeTitle(title);
		}
	}

	/**
	 * True for a screen that opens only with a login of the trade type it is opened for (extra
	 * "tradeType", 1 general by default).
	 */
	protected boolean needsLogin() {
		return false;
	}

	/** Hides the soft keyboard. */
	public void disposeKeyBoard() {
		View focus = getCurrentFocus();
		if (focus != null) {
			((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}

	/** The function code the screen stands for: the one it was opened with. */
	public String getActivityId() {
		return getIntent().getStringExtra(EXTRA_ACTIVITY_ID);
	}

	/** Called once the content is set, to look up the views of the title. */
	protected void initTitleViews() {
	}

	/** The screen's own setup, in place of onCreate. */
	public void onWellebexCreate(Bundle savedInstanceState) {
	}

	/** The screen's own title, or null for the menu title. */
	public CharSequence getCustomeTitle() {
		return null;
	}

	/**
	 * Subclasses override this to show the title in their own bar; this base only sets the window
	 * title.
	 */
	public void setCustomeTitle(CharSequence title) {
		setTitle(title);
	}

	public void showProgressDialog() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("正在加载...");
		}
		// Not shown while the activity is finishing, when its window may already be going away.
		if (!isFinishing()) {
			progressDialog.show();
		}
	}

	public void dismissProgressDialog() {
		// Does nothing when no dialog was made or it is already hidden.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	public void showToast(int resId) {
		showToast(getString(resId));
	}

	public void showToast(String message) {
		AppUtil.showToast(this, message);
	}
}
