/*
 * Single callback; the code arrives as a CharSequence, not a String.
 */
package com.wellebex.winner.application.hsactivity.base.listener;

/**
 * Told of the code typed into a code input.
 */
public interface OnCodeInputListener {
	void onCodeInput(CharSequence code);
}
