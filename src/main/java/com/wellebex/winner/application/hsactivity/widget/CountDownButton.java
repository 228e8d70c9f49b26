/*
 * Counts down a disabled button on the main looper. start saves the text, disables the button and
 * runs the first tick. Each tick shows the seconds left and posts itself again one second later
 * until none remain.
 */
package com.wellebex.winner.application.hsactivity.widget;

import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

import com.wellebex.winner.application.hsactivity.countdown.CountdownCallback;

/**
 * Holds a button disabled for a while: its text shows the seconds left through the "%s" of the
 * given format, then the button gets its text back and the callback is told, which enables it.
 */
public class CountDownButton implements Runnable {
	private final Button button;
	private final CountdownCallback callback;
	private final String format;
	/**
	 * Tied to the main looper, so every tick after the first runs on the UI thread whatever thread
	 * calls start.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private CharSequence text;
	private int secondsLeft;

	public CountDownButton(Button button, int millis, CountdownCallback callback, String format) {
		this.button = button;
		this.callback = callback;
		this.format = format;
		// Rounds up to whole seconds: 2500 ms gives 3, 1 ms gives 1, and 0 gives 0.
		this.secondsLeft = (millis + 999) / 1000;
	}

	/** Disables the button and starts counting down. */
	public void start() {
		text = button.getText();
		button.setEnabled(false);
		// The first tick runs at once, so the first number appears without waiting a second.
		run();
	}

	@Override
	public void run() {
		// With 0 seconds left from the start, the first tick restores the text and calls onFinish
		// straight away.
		if (secondsLeft <= 0) {
			button.setText(text);
			callback.onFinish();
			return;
		}
		button.setText(String.format(format, secondsLeft));
		// Example with 3: the ticks show 3, then 2, then 1 a second apart, and the fourth tick,
		// about three seconds after start, restores the text.
		secondsLeft--;
		handler.postDelayed(this, 1000);
	}
}
