/*
 * The fields stay 0 until init runs. init reads the display metrics of the given context's
 * resources, and calling it again refreshes them.
 */
package com.wellebex.winner.common;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen's size in pixels, taken when the application starts.
 */
public final class ScreenInfo {
	public static int screenHeight;
	public static int screenWidth;

	private ScreenInfo() {
	}

	public static void init(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		screenHeight = metrics.heightPixels;
		screenWidth = metrics.widthPixels;
	}
}
