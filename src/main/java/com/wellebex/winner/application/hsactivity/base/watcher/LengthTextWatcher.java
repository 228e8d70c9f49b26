/*
 * Filters in afterTextChanged: it keeps the allowed characters in order up to maxLength, writes
 * them back when anything was dropped, and reports only once the text needs no change. Subclasses
 * hook report to receive that final text.
 */
package com.wellebex.winner.application.hsactivity.base.watcher;

import android.text.Editable;
import android.text.TextWatcher;

import com.wellebex.winner.application.hsactivity.base.callback.ShowTextListener;

/**
 * Keeps a code input to the characters its type allows and to its longest length, and reports the
 * text after each change. Types: 1 digits, 3 letters and digits (ASCII); others any characters.
 */
public class LengthTextWatcher implements TextWatcher {
	public static final int TYPE_DIGITS = 1;
	public static final int TYPE_LETTERS_DIGITS = 3;

	private final int type;
	private final int maxLength;
	private ShowTextListener callback;

	public LengthTextWatcher(int type, int maxLength) {
		this.type = type;
		this.maxLength = maxLength;
	}

	@Override
	public void afterTextChanged(Editable s) {
		StringBuilder kept = new StringBuilder();
		// Collecting stops at maxLength, so extra characters are dropped from the end, and a
		// maxLength of 0 or less keeps nothing. Example: type 1 with maxLength 6 turns "60a0001"
		// into "600001".
		for (int i = 0; i < s.length() && kept.length() < maxLength; i++) {
			char c = s.charAt(i);
			if (isAllowed(c)) {
				kept.append(c);
			}
		}
		// Equal text means nothing was dropped; this is what stops the rerun.
		if (!kept.toString().equals(s.toString())) {
			// Replacing the text runs this watcher again, which reports the kept text.
			s.replace(0, s.length(), kept);
			return;
		}
		report(s);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	private boolean isAllowed(char c) {
		boolean digit = c >= '0' && c <= '9';
		// Only ASCII letters and digits pass, so full-width digits and other scripts are dropped
		// for types 1 and 3.
		boolean letter = (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
		if (type == TYPE_DIGITS) {
			return digit;
		}
		if (type == TYPE_LETTERS_DIGITS) {
			return digit || letter;
		}
		return true;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	/** Reports the text once it holds only allowed characters. */
	protected void report(CharSequence text) {
		if (callback != null) {
			callback.showText(text);
		}
	}

	public void setCallback(ShowTextListener callback) {
		this.callback = callback;
	}
}
