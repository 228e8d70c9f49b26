/*
 * Holds an immutable pair of a function code and its title.
 */
package com.wellebex.winner.data.function;

/**
 * A trade function the settings name, with its title.
 */
public final class Function {
	private final String code;
	private final String title;

	public Function(String code, String title) {
		this.code = code;
		this.title = title;
	}

	public String getCode() {
		return code;
	}

	public String getTitle() {
		return title;
	}
}
