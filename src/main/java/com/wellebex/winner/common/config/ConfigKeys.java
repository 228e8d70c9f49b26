/*
 * Holds setting key names as constants; the private constructor means the class is never
 * instantiated.
 */
package com.wellebex.winner.common.config;

/**
 * Names of settings in assets/config.json.
 */
public final class ConfigKeys {
	/** The quote tab's pages: "type:title;type:title;…" (1 沪深, 2 沪港通, 3 更多, 4 深港通, 5 基金, 6 债券). */
	public static final String QUOTE_TABS = "quote_tabs";

	private ConfigKeys() {
	}
}
