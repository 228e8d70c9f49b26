package com.wellebex.winner.application.hsactivity.base.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;

import com.wellebex.winner.util.AppUtil;

/**
 * The base of the app's screens: sets the title (the screen's own, else the menu title it was
 * opened with), runs onWellebexCreate, and shows progress and toasts.
 */
public abstract class AbstractTradeActivity extends Activity {
	/** Intent extra holding the menu title a screen is opened under. */
	public static final String EXTRA_TITLE = "title_name";

	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		onWellebexCreate(savedInstanceState);
		CharSequence title = getCustomeTitle();
		if (TextUtils.isEmpty(title)) {
			title = getIntent().getStringExtra(EXTRA_TITLE);
		}
		if (!TextUtils.isEmpty(title)) {
			setTitle(title);
		}
	}

	/** The screen's own setup, in place of onCreate. */
	public void onWellebexCreate(Bundle savedInstanceState) {
	}

	/** The screen's own title, or null for the menu title. */
	public CharSequence getCustomeTitle() {
		return null;
	}

	public void showProgressDialog() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("正在加载...");
		}
		if (!isFinishing()) {
			progressDialog.show();
		}
	}

	public void dismissProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	public void showToast(String message) {
		AppUtil.showToast(this, message);
	}
}
