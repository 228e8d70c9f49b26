/*
 * CodeTextWatcher calls it after the ShowTextListener, with the same filtered text.
 */
package com.wellebex.winner.application.hsactivity.base.listener;

/**
 * Told of the code in a watched input after each change (CodeTextWatcher).
 */
public interface CodeChangedListener {
	void onCodeChanged(CharSequence code);
}
