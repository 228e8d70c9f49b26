/*
 * Validates a typed entrust amount and returns 0 or a string resource id, so the caller shows the
 * message itself.
 */
package com.wellebex.winner.tools;

import com.wellebex.stockwinner.zxzq.R;

/**
 * Checks an amount typed in an entrust form.
 */
public final class AmountValidator {

	private AmountValidator() {
	}

	/** 0 for a whole number above zero; else the id of the message that tells what is wrong. */
	public static int checkAmount(String amount) {
		if (amount == null || amount.trim().length() == 0) {
			return R.string.amount_empty;
		}
		// Leading zeros and signs fail, so "10" passes while "010", "0" and "-5" give
		// amount_invalid; there is no upper bound on the digit count.
		return amount.trim().matches("[1-9]\\d*") ? 0 : R.string.amount_invalid;
	}
}
