package com.wellebex.winner.application.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.wellebex.winner.application.hsactivity.base.watcher.CodeTextWatcher;
import com.wellebex.winner.application.hsactivity.widget.CountDownButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InputHelpersTest {

	private static void press(View keys, String key) {
		if (keys instanceof Button && key.equals(((Button) keys).getText().toString())) {
			keys.performClick();
		} else if (keys instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) keys).getChildCount(); i++) {
				press(((ViewGroup) keys).getChildAt(i), key);
			}
		}
	}

	@Test
	public void keyboardTypesDigitsAndOneDecimalPointWithinTheInputsLength() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		LinearLayout layout = new LinearLayout(activity);
		EditText amount = new EditText(activity);
		amount.setFilters(new InputFilter[] {new InputFilter.LengthFilter(5)});
		layout.addView(amount);
		activity.setContentView(layout);
		new MySoftKeyBoard(activity, 0).addEditText(amount);

		amount.requestFocus();
		shadowOf(Looper.getMainLooper()).idle();
		PopupWindow keyboard = shadowOf(activity.getApplication()).getLatestPopupWindow();
		assertTrue(keyboard.isShowing());
		assertFalse(amount.getShowSoftInputOnFocus());
		for (String key : new String[] {".", "5", ".", "2", "删除", "7", "3", "9"}) {
			press(keyboard.getContentView(), key);
		}
		assertEquals("0.573", amount.getText().toString());
		press(keyboard.getContentView(), "完成");
		assertFalse(keyboard.isShowing());
	}

	@Test
	public void codeWatcherKeepsAllowedCharactersUpToTheLongestCode() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		EditText code = new EditText(activity);
		final List<String> reported = new ArrayList<String>();
		final List<String> typed = new ArrayList<String>();
		CodeTextWatcher watcher = new CodeTextWatcher(1, 6);
		watcher.setCodeChangedListener(s -> reported.add(s.toString()));
		watcher.setTextInputListener(c -> typed.add(c.toString()));
		code.addTextChangedListener(watcher);

		code.setText("60a0001234");
		code.getText().append("-");
		assertEquals("600001", code.getText().toString());
		assertEquals("600001", reported.get(reported.size() - 1));
		assertEquals("-", typed.get(typed.size() - 1));
	}

	@Test
	public void countdownButtonShowsSecondsLeftThenHandsBackTheButton() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final Button confirm = new Button(activity);
		confirm.setText("确认");
		new CountDownButton(confirm, 3000, () -> confirm.setEnabled(true), "确认（%sS）").start();
		assertFalse(confirm.isEnabled());
		assertEquals("确认（3S）", confirm.getText().toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals("确认（1S）", confirm.getText().toString());
		assertFalse(confirm.isEnabled());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("确认", confirm.getText().toString());
		assertTrue(confirm.isEnabled());
	}
}
