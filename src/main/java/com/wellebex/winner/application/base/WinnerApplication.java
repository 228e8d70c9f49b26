package com.wellebex.winner.application.base;

import android.app.Application;

/**
 * The manifest's application.
 */
public class WinnerApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
	}
}
