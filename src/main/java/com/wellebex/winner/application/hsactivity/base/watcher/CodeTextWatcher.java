/*
 * Adds two optional listeners to LengthTextWatcher. onTextChanged reports a single inserted
 * character before filtering, and report passes the filtered text to the ShowTextListener first,
 * then to the CodeChangedListener.
 */
package com.wellebex.winner.application.hsactivity.base.watcher;

import com.wellebex.winner.application.hsactivity.base.listener.CodeChangedListener;
import com.wellebex.winner.application.hsactivity.base.listener.TextInputListener;

/**
 * A LengthTextWatcher that also tells of each single character typed, before the watcher drops
 * it if the type does not allow it, and reports the code to a CodeChangedListener.
 */
public class CodeTextWatcher extends LengthTextWatcher {
	private CodeChangedListener codeChangedListener;
	private TextInputListener textInputListener;

	public CodeTextWatcher(int type, int maxLength) {
		super(type, maxLength);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// count is how many characters the change inserted, so a multi-character paste is not
		// reported here. Example: typing "6" after "60" gives start 2 and the text "6".
		if (count == 1 && textInputListener != null) {
			textInputListener.onTextInput(s.subSequence(start, start + 1));
		}
	}

	@Override
	protected void report(CharSequence text) {
		super.report(text);
		if (codeChangedListener != null) {
			codeChangedListener.onCodeChanged(text);
		}
	}

	public void setCodeChangedListener(CodeChangedListener listener) {
		this.codeChangedListener = listener;
	}

	public void setTextInputListener(TextInputListener listener) {
		this.textInputListener = listener;
	}
}
