/*
 * Caches two configuration values in static fields. load reads them from the app config, isLoaded
 * tests the notice to tell whether load has filled it, and the getters read the cache, so load
 * must run before getProjectTypes.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.config;

import com.wellebex.winner.application.base.AppContextHolder;

/**
 * The settings of the quote repurchase dialogs: the notice shown before an application (setting
 * bjhg_apply_notice) and the project types offered by 泉购通 and 泉银通 (bjhg_project_types,
 * "泉购通 types;泉银通 types", each "name,name").
 */
public final class RepurchaseConfig {
	private static String notice;
	private static String[][] projectTypes;

	private RepurchaseConfig() {
	}

	public static String getNotice() {
		return notice;
	}

	/** The project types of dialog type 0 (泉购通) or 1 (泉银通). */
	public static String[] getProjectTypes(int type) {
		// An index at or past the end gives an empty array: with the value "a,b;c", type 0 gives
		// {"a","b"}, type 1 gives {"c"} and type 2 gives {}.
		return type < projectTypes.length ? projectTypes[type] : new String[0];
	}

	public static boolean isLoaded() {
		// A config with no notice value leaves this false even after load has run.
		return notice != null;
	}

	public static void load() {
		notice = AppContextHolder.getInstance().getConfig().getValue("bjhg_apply_notice");
		String[] types = AppContextHolder.getInstance().getConfig().getValue("bjhg_project_types").split(";");
		projectTypes = new String[types.length][];
		for (int i = 0; i < types.length; i++) {
			projectTypes[i] = types[i].split(",");
		}
	}
}
