/*
 * Holds an immutable code, title and detail of one general query.
 */
package com.wellebex.winner.data.query;

/**
 * A general query the settings offer: its function code, title and the fields it shows.
 */
public final class GeneralQueryInfo {
	private final String code;
	private final String title;
	/**
	 * Null where the entry has no detail.
	 */
	private final String detail;

	public GeneralQueryInfo(String code, String title, String detail) {
		this.code = code;
		this.title = title;
		this.detail = detail;
	}

	public String getCode() {
		return code;
	}

	public String getTitle() {
		return title;
	}

	public String getDetail() {
		return detail;
	}
}
