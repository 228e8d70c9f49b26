/*
 * A login screen that defaults the trade type to 3.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity;

/** 担保物登录 (1-21-9-4-6): signs the credit account in (trade type 3) for the collateral screens. */
public class DBWLoginActivity extends LoginActivity {
	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		// The type is set only when the caller gave none, and before super runs, so
		// LoginActivity's creation already sees it.
		if (!getIntent().hasExtra("tradeType")) {
			getIntent().putExtra("tradeType", 3);
		}
		super.onWellebexCreate(savedInstanceState);
	}
}
