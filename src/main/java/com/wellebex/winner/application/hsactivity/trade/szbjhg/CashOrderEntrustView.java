/*
 * Builds a cash order form with a fund account, the available money and an order amount. The
 * fields are exposed to the base page by EntrustField, and an amount check runs before the base
 * validation.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.trade.base.model.EntrustField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;

public class CashOrderEntrustView extends TradeEntrustMainView {
    private EditText fundAccountEdit;
    private EditText enableMoneyEdit;
    private EditText balanceEdit;

    public CashOrderEntrustView(Context context) {
        super(context);
    }

    public CashOrderEntrustView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.cash_order_view;
    }

    @Override
    public final TextView getTextView(EntrustField field) {
        // Only enable_balance, balance and fundaccount are mapped; any other field returns null
        // rather than the base class's view.
        EditText editText = null;
        if (EntrustField.enable_balance == field) {
            editText = enableMoneyEdit;
        } else if (EntrustField.balance == field) {
            editText = balanceEdit;
        } else if (EntrustField.fundaccount == field) {
            editText = fundAccountEdit;
        }
        return editText;
    }

    @Override
    protected final void initViews() {
        super.initViews();
        fundAccountEdit = (EditText) findViewById(R.id.fundaccount);
        enableMoneyEdit = (EditText) findViewById(R.id.enableMoney);
        balanceEdit = (EditText) findViewById(R.id.entrustbalance);
        // Only the order amount is set up as amount input; the other two edits get no such setup.
        setupAmountInput(balanceEdit);
    }

    @Override
    public final boolean validateInput() {
        if (!isValidAmount(balanceEdit)) {
            AppUtil.showToast("委托金额错误，请检查");
            return false;
        }
        return super.validateInput();
    }

    @Override
    public final void onReset() {
        super.onReset();
        // Reset clears only the order amount and leaves the fund account and available money as
        // they are.
        balanceEdit.setText("");
    }
}
