/*
 * Builds an order form with a shareholder spinner, a product spinner, read-only product details
 * and an amount edit. The base entrust page finds each widget by EntrustField through getTextView
 * and getSpinner. initViews fills the shareholder list from the session and passes product
 * selection to AccountChangeListener. validateInput allows submission only with a product code and
 * a valid amount, and both onReset and clearAmount empty the amount.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.base.model.EntrustField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;

import java.util.List;

public class BjhgBuyEntrustView extends TradeEntrustMainView {

    private Spinner shareholderSpinner;
    private Spinner productNameSpinner;
    private TextView productCodeView;
    private TextView tradeUnitView;
    private TextView deadlineView;
    private TextView limitView;
    private TextView deadlineRateView;
    private TextView aheadRateView;
    private TextView usableMoneyView;
    private EditText amountEdit;

    public BjhgBuyEntrustView(Context context) {
        super(context);
    }

    public BjhgBuyEntrustView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.bjhg_buy_entrust_view;
    }

    @Override
    public final TextView getTextView(EntrustField field) {
        // Only amount maps to an editable field. The other seven fields map to display views, with
        // rate going to the deadline-rate view and rate_row to the ahead-rate view.
        if (EntrustField.amount == field) {
            return amountEdit;
        } else if (EntrustField.code == field) {
            return productCodeView;
        } else if (EntrustField.available_funds == field) {
            return usableMoneyView;
        } else if (EntrustField.rate == field) {
            return deadlineRateView;
        } else if (EntrustField.rate_row == field) {
            return aheadRateView;
        } else if (EntrustField.date == field) {
            return deadlineView;
        } else if (EntrustField.limitunit == field) {
            return limitView;
        } else if (EntrustField.entrustunit == field) {
            return tradeUnitView;
        }
        return super.getTextView(field);
    }

    @Override
    public final Spinner getSpinner(EntrustField field) {
        // name selects the product spinner and stockaccount selects the shareholder spinner.
        if (EntrustField.name == field) {
            return productNameSpinner;
        } else if (EntrustField.stockaccount == field) {
            return shareholderSpinner;
        }
        return super.getSpinner(field);
    }

    @Override
    protected final void initViews() {
        super.initViews();
        shareholderSpinner = (Spinner) findViewById(R.id.bjhg_shareholder_sp);
        productNameSpinner = (Spinner) findViewById(R.id.bjhg_pinzhong_name_sp);
        productCodeView = (TextView) findViewById(R.id.bjhg_pinzhong_code_tv);
        tradeUnitView = (TextView) findViewById(R.id.bjhg_trade_unit_tv);
        deadlineView = (TextView) findViewById(R.id.bjhg_deadline_tv);
        limitView = (TextView) findViewById(R.id.bjhg_limit_tv);
        deadlineRateView = (TextView) findViewById(R.id.bjhg_deadline_rate_tv);
        aheadRateView = (TextView) findViewById(R.id.bjhg_ahead_rate_tv);
        usableMoneyView = (TextView)findViewById(R.id.bjhg_usable_money_tv);
        amountEdit = (EditText) findViewById(R.id.bjhg_amouunt_money_tv);
        // Accounts under key "2" of the session's stock-account map feed the spinner. An empty or
        // missing list gives an empty adapter and a toast.
        List shareholders = (List) AppContextHolder.getInstance().getTradeManager().getCurrentSession().getStockAccounts().get("2");
        String[] shareholdersArray;
        if ((shareholders != null) && (shareholders.size() > 0)) {
            shareholdersArray = new String[shareholders.size()];
            for (int i = 0; i < shareholders.size(); i++) {
                shareholdersArray[i] = ((String) shareholders.get(i));
            }
        } else {
            shareholdersArray = new String[0];
            AppUtil.showToast("该账户没有股东账号!");
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_item_mktbuy, shareholdersArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        shareholderSpinner.setAdapter(adapter);
        this.setupAmountInput(amountEdit);
        // Choosing a product notifies AccountChangeListener, which is given this view.
        productNameSpinner.setOnItemSelectedListener(new AccountChangeListener(this));
    }

    @Override
    public final boolean validateInput() {

        // An empty product code fails before the amount is checked, so only one toast appears.
        if (AppUtil.isEmpty(productCodeView.getText().toString())) {
            AppUtil.showToast("产品代码不能为空");
            return false;
        }
        if (!this.isValidAmount(amountEdit)) {
            AppUtil.showToast("回购金额错误，请检查");
            return false;
        }
        return super.validateInput();
    }

    @Override
    public final void onReset() {
        super.onReset();
        // Only the amount is cleared here; the product details and spinners keep whatever the base
        // reset leaves.
        amountEdit.setText("");
    }

    @Override
    protected final void clearAmount() {
        super.clearAmount();
        // Clears the amount after the base clearAmount, the same way onReset does.
        amountEdit.setText("");
    }

}
