/*
 * Runs at process start, before any activity: it fills AppContextHolder from the settings and then
 * initialises ScreenInfo with the application.
 */
package com.wellebex.winner.application.base;

import android.app.Application;

import com.wellebex.winner.common.ScreenInfo;

/**
 * The manifest's application: sets up AppContextHolder and its settings.
 */
public class WinnerApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		AppContextHolder.getInstance().init(this);
		ScreenInfo.init(this);
	}
}
