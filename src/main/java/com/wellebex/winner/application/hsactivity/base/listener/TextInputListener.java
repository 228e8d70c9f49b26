/*
 * Receives the inserted character before filtering, so it may be one that is dropped.
 */
package com.wellebex.winner.application.hsactivity.base.listener;

/**
 * Told of each single character typed into a watched input (CodeTextWatcher).
 */
public interface TextInputListener {
	void onTextInput(CharSequence text);
}
