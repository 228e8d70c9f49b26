/*
 * Rejects typed letters in the amount field of the conversion screen. Each text change is tested
 * against the whole field text; when it holds letters, the field is emptied, the cursor moves to
 * the end and a "please enter digits" toast appears.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.text.Editable;
import android.text.TextWatcher;

final class AmountTextWatcher implements TextWatcher {
    final FundPanHouZhuanHuanActivity activity;
    /**
     * Guards against re-entry: it is set before the field is rewritten, so the nested
     * onTextChanged calls fired by setText do not repeat the toast; any non-matching text, such as
     * the final empty string, resets it.
     */
    boolean handling = false;

    AmountTextWatcher(FundPanHouZhuanHuanActivity activity) {
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Case-insensitive match for one run of letters in the text, so "12a3" is handled while
        // "123" or null only resets the guard.
        if (text == null || !text.toString().matches("(?i)[^a-z]*[a-z]+[^a-z]*")) {
            this.handling = false;
            return;
        }
        if (!this.handling) {
            this.handling = true;
            this.activity.amountEdit.setText(count == 1 ? "" : text.subSequence(0, count - 1));
            this.activity.amountEdit.setSelection(this.activity.amountEdit.getText().length());
            this.activity.showToast("请输入数字!");
            this.activity.amountEdit.setText("");
        }
    }
}
