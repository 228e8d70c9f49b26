/*
 * The keyboard is a single PopupWindow, built the first time it is needed, reused after that and
 * pinned to the bottom of the activity's window. A global focus listener on the decor view drives
 * it: focus moving to a registered input makes that input current and shows the window, and focus
 * going anywhere else clears current and hides it. Key presses edit the current input's text at
 * its selection. setScrollView is optional and only controls scrolling of inputs inside it.
 */
package com.wellebex.winner.application.items;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own number keyboard for the amount, code and date inputs of a screen: digits, a
 * decimal point (one per input), delete and 完成. An input added with addEditText opens it in
 * place of the system keyboard when it gets the focus; the screen's ScrollView then scrolls the
 * input into view.
 */
public class MySoftKeyBoard implements ViewTreeObserver.OnGlobalFocusChangeListener {
	/**
	 * The keyboard rows from top to bottom. press matches 删除 and 完成 by their label text, so a
	 * label changed here must also be changed there.
	 */
	private static final String[][] KEYS = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {".", "0", "删除"},
			{"完成"}};

	private final Activity activity;
	private final List<EditText> editTexts = new ArrayList<EditText>();
	private ScrollView scrollView;
	private EditText current;
	private PopupWindow window;

	/** type 0: the number keyboard, the only one there is. */
	public MySoftKeyBoard(Activity activity, int type) {
		// type is not read.
		this.activity = activity;
		// Registered once for the whole window; every focus change in the activity passes through
		// onGlobalFocusChanged.
		activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalFocusChangeListener(this);
	}

	public void addEditText(EditText editText) {
		// Stops the system keyboard from opening when this input takes focus.
		editText.setShowSoftInputOnFocus(false);
		editTexts.add(editText);
	}

	private View createKeys() {
		LinearLayout keys = new LinearLayout(activity);
		keys.setOrientation(LinearLayout.VERTICAL);
		keys.setBackgroundColor(Color.DKGRAY);
		for (String[] row : KEYS) {
			LinearLayout line = new LinearLayout(activity);
			for (final String key : row) {
				Button button = new Button(activity);
				button.setText(key);
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						press(key);
					}
				});
				// Zero width with weight 1 splits each row evenly, so the lone 完成 key spans the
				// full row.
				line.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			}
			keys.addView(line);
		}
		return keys;
	}

	private void hide() {
		if (window != null && window.isShowing()) {
			window.dismiss();
		}
	}

	private static boolean isInside(View view, View parent) {
		// Walks up the parents until one is not a View, which ends the walk at the view root; the
		// view itself is not counted.
		for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
			if (p == parent) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void onGlobalFocusChanged(View oldFocus, View newFocus) {
		// contains compares views by identity, so only the registered instances open the keyboard;
		// a null newFocus, meaning focus was lost, hides it.
		if (editTexts.contains(newFocus)) {
			show((EditText) newFocus);
		} else {
			current = null;
			hide();
		}
	}

	/** Types one key into the input that has the keyboard. */
	void press(String key) {
		if (current == null) {
			return;
		}
		Editable text = current.getText();
		// start and end are the two selection ends in order, floored at 0 because
		// getSelectionStart returns -1 when there is no selection.
		int start = Math.max(Math.min(current.getSelectionStart(), current.getSelectionEnd()), 0);
		int end = Math.max(Math.max(current.getSelectionStart(), current.getSelectionEnd()), 0);
		if ("完成".equals(key)) {
			// hide is also called directly because where focus goes after clearFocus is not fixed
			// here; hide does nothing once the window is dismissed.
			current.clearFocus();
			hide();
		} else if ("删除".equals(key)) {
			// A selection is deleted whole; with only a caret, the character before it goes, and
			// at position 0 nothing is deleted.
			if (start < end) {
				text.delete(start, end);
			} else if (start > 0) {
				text.delete(start - 1, start);
			}
		} else if (".".equals(key)) {
			// One decimal point per input; typed first it reads "0.".
			String rest = text.toString().substring(0, start) + text.toString().substring(end);
			// Example: in "12.5" with "2.5" selected, rest is "1", so the point replaces the
			// selection; with only a caret in "12.5", rest keeps its "." and nothing is typed.
			if (!rest.contains(".")) {
				// A caret at 0 gets "0." even when text follows, so "5" becomes "0.5".
				text.replace(start, end, start == 0 ? "0." : ".");
			}
		} else {
			// Digits replace the selection or go in at the caret, with no limit on length or
			// value.
			text.replace(start, end, key);
		}
	}

	public void setScrollView(ScrollView scrollView) {
		this.scrollView = scrollView;
	}

	private void show(final EditText editText) {
		current = editText;
		// Built once and reused for every input; focusable is false so the popup does not take
		// focus away from the input.
		if (window == null) {
			window = new PopupWindow(createKeys(), ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, false);
		}
		// Not shown again while it is already up, and never on an activity that is finishing.
		if (!window.isShowing() && !activity.isFinishing()) {
			window.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
		}
		if (scrollView != null && isInside(editText, scrollView)) {
			// Posted so the scroll runs on a later pass of the message queue, after pending
			// layout. The input's rectangle is mapped into the scroll view's coordinates and its
			// top is scrolled to.
			scrollView.post(new Runnable() {
				@Override
				public void run() {
					Rect rect = new Rect();
					editText.getDrawingRect(rect);
					scrollView.offsetDescendantRectToMyCoords(editText, rect);
					scrollView.smoothScrollTo(0, rect.top);
				}
			});
		}
	}
}
