/*
 * Edits the watched EditText while the user types, enforcing the decimal rules applied in
 * onTextChanged. Each rewrite calls setText, which fires onTextChanged again with the already
 * corrected text.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

// Keeps at most two decimal places and normalizes leading zeros
final class DecimalTextWatcher implements TextWatcher {
    final EditText editText;

    DecimalTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Cuts to two decimals: "12.345" has the dot at index 2, and 6 - 1 - 2 = 3 > 2, so it
        // keeps subSequence(0, 5) = "12.34".
        if ((s.toString().contains(".")) && (s.length() - 1 - s.toString().indexOf(".") > 2)) {
            s = s.toString().subSequence(0, 3 + s.toString().indexOf("."));
            editText.setText(s);
            editText.setSelection(s.length());
        }
        // Only a lone "." (after trim) matches; it becomes "0." with the cursor placed after the
        // dot.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }
        // A leading zero not followed by a dot is collapsed: "05" becomes "0". "0.5" and "0." pass
        // because their second character is the dot.
        if ((s.toString().startsWith("0")) && (s.toString().trim().length() > 1) && (!s.toString().substring(1, 2).equals("."))) {
            editText.setText(s.subSequence(0, 1));
            editText.setSelection(1);
        }
    }
}
