/*
 * Forwards debug messages to Android's Log at debug level under the tag the caller gives.
 */
package com.wellebex.winner.util;

import android.util.Log;

/**
 * The app's debug log.
 */
public final class LogUtils {

	private LogUtils() {
	}

	public static void debug(String tag, String message) {
		Log.d(tag, message);
	}
}
