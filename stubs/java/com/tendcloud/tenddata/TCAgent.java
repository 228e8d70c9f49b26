package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for TalkingData's analytics agent (com.tendcloud.tenddata.TCAgent), which can't be had
 * here. It sends nothing anywhere: each page and event the app reports is written to the debug log.
 */
public final class TCAgent {
	private static final String TAG = "TCAgent";

	private TCAgent() {
	}

	public static void onEvent(Context context, String eventId, String label) {
		Log.d(TAG, "event " + eventId + " " + label);
	}

	public static void onPageEnd(Context context, String page) {
		Log.d(TAG, "page end " + page);
	}

	public static void onPageStart(Context context, String page) {
		Log.d(TAG, "page start " + page);
	}
}
