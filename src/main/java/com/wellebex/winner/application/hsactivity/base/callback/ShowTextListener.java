/*
 * LengthTextWatcher calls it only with text that is already filtered and length-capped.
 */
package com.wellebex.winner.application.hsactivity.base.callback;

/**
 * Told of the text in a watched input after each change (LengthTextWatcher).
 */
public interface ShowTextListener {
	void showText(CharSequence text);
}
