package com.wellebex.winner.application.base;

import android.app.Application;

/**
 * The manifest's application: sets up AppContextHolder and its settings.
 */
public class WinnerApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		AppContextHolder.getInstance().init(this);
	}
}
