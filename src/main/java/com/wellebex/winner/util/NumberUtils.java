/*
 * Turns server number text into a double, treating empty text as zero.
 */
package com.wellebex.winner.util;

/**
 * Reads numbers from server fields.
 */
public final class NumberUtils {

	private NumberUtils() {
	}

	/** The number a field holds, thousands separators allowed; a missing or blank field is 0. */
	public static double parseNumber(String text) {
		if (AppUtil.isEmpty(text)) {
			return 0;
		}
		// Commas are stripped first, so "1,234.5" gives 1234.5; any other non-numeric text makes
		// parseDouble throw NumberFormatException.
		return Double.parseDouble(text.replace(",", "").trim());
	}
}
