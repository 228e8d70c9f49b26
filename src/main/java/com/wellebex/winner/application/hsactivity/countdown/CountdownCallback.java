/*
 * Takes no arguments, so the callback is not told which button ran out.
 */
package com.wellebex.winner.application.hsactivity.countdown;

/**
 * Told when a CountDownButton's countdown has run out.
 */
public interface CountdownCallback {
	void onFinish();
}
