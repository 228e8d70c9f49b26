/*
 * Formats amounts and percentages for display with DecimalFormat in the default locale, so the
 * separators follow that locale.
 */
package com.wellebex.winner.util;

import java.text.DecimalFormat;

/**
 * Money and percentages as the account summary shows them.
 */
public final class NumberFormatter {

	private NumberFormatter() {
	}

	/** Two decimals with thousands separators: 12345.6 gives "12,345.60". */
	public static String formatMoney(double value) {
		return new DecimalFormat("#,##0.00").format(value);
	}

	/** A percentage value with two decimals and its sign: 5 gives "+5.00%"; not a number "--". */
	public static String formatPercent(double percent) {
		if (Double.isNaN(percent) || Double.isInfinite(percent)) {
			return "--";
		}
		// Only positive values get a plus sign and DecimalFormat adds the minus itself, so -2
		// gives "-2.00%" and 0 gives "0.00%".
		return (percent > 0 ? "+" : "") + new DecimalFormat("0.00").format(percent) + "%";
	}
}
