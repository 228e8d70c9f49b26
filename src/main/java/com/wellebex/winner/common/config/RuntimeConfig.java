/*
 * Overlays values set while the app runs on top of the settings JSON, and gives them back by key.
 */
package com.wellebex.winner.common.config;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Values that change while the app runs. A key nobody has set falls back to the settings file's
 * text, or null.
 */
public final class RuntimeConfig {
	private final JSONObject settings;
	private final Map<String, Object> values = new HashMap<String, Object>();

	RuntimeConfig(JSONObject settings) {
		this.settings = settings;
	}

	public Object getValue(String key) {
		// containsKey rather than a null check, so a key set to null returns null and does not
		// fall back to the settings.
		if (values.containsKey(key)) {
			return values.get(key);
		}
		// A settings value comes back as its toString text, so numbers and nested objects arrive
		// as strings, not as their JSON types.
		return settings.has(key) ? settings.opt(key).toString() : null;
	}

	public void setValue(String key, Object value) {
		values.put(key, value);
	}
}
