/*
 * Wraps a JSONObject and reads it on each call through org.json's opt methods, so no getter throws
 * for a missing or mistyped key. The RuntimeConfig is built once, in the constructor, from the
 * same object.
 */
package com.wellebex.winner.common.config;

import org.json.JSONObject;

/**
 * The app's settings, read once from assets/config.json. A missing key reads as "" (or 0, or
 * false), so callers can compare the value directly.
 */
public final class AppConfig {
	private final JSONObject settings;
	private final RuntimeConfig runtimeConfig;

	public AppConfig(JSONObject settings) {
		this.settings = settings;
		this.runtimeConfig = new RuntimeConfig(settings);
	}

	/** The value as text; an object or list setting comes back as its JSON text. */
	public String getValue(String key) {
		Object value = settings.opt(key);
		// A JSON null reads as "" too, and the number 5 comes back as "5".
		return value == null || value == JSONObject.NULL ? "" : value.toString();
	}

	public int getInt(String key) {
		// optInt also converts numeric strings, so "12" gives 12; any other value gives 0.
		return settings.optInt(key, 0);
	}

	public boolean getBoolean(String key) {
		// optBoolean accepts true or the string "true" in any case; anything else gives false.
		return settings.optBoolean(key, false);
	}

	/** The setting as JSON, or null where it is missing or not an object. */
	public JSONObject getObject(String key) {
		return settings.optJSONObject(key);
	}

	public RuntimeConfig getRuntimeConfig() {
		return runtimeConfig;
	}
}
