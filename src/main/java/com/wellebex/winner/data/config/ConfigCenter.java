/*
 * Gives suppliers that read a resource's version from the app config each time they are called,
 * through one shared instance.
 */
package com.wellebex.winner.data.config;

import com.wellebex.winner.application.base.AppContextHolder;

import org.json.JSONObject;

import java.util.function.Supplier;

/**
 * The versions of the platform's resources (the "version" of each resource object in the
 * settings, 0 where it has none).
 */
public final class ConfigCenter {
	private static final ConfigCenter instance = new ConfigCenter();

	private ConfigCenter() {
	}

	public static ConfigCenter getInstance() {
		return instance;
	}

	/** The version of a resource, read when asked for. */
	public Supplier<Integer> getVersion(final String key) {
		return new Supplier<Integer>() {
			@Override
			public Integer get() {
				// Looked up on every get, so a supplier made early still sees later config
				// changes.
				JSONObject resource = AppContextHolder.getInstance().getConfig().getObject(key);
				// optInt gives 0 where "version" is missing or not a number, as well as where the
				// resource itself is absent.
				return resource == null ? 0 : resource.optInt("version");
			}
		};
	}
}
