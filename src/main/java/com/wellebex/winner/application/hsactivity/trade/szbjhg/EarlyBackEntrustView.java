/*
 * Builds a form for early or scheduled buy-back of a product, with product code and name, the
 * available amount, the amount to buy back, an order date and a checkbox. setEarlyBackMode
 * switches between the two modes by showing or hiding the date row and changing both labels, and
 * it needs initViews to have found those views first. The base page reaches the widgets through
 * getTextView, getCheckBox, getDateRow and getLabelView. validateInput requires a product code and
 * a valid amount.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.trade.base.model.EntrustField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;

public class EarlyBackEntrustView extends TradeEntrustMainView {

    /**
     * Holds the last mode passed to setEarlyBackMode; it starts as false.
     */
    boolean earlyBackFlag = false;

    private EditText productCodeEdit;
    private EditText productNameEdit;
    private EditText enableBalanceEdit;
    private EditText orderBackBalanceEdit;
    private EditText orderDateEdit;
    private TextView enableLabel;
    private TextView entrustLabel;
    private TableRow dateRow;
    private CheckBox orderCheckBox;

    public EarlyBackEntrustView(Context context) {
        super(context);
    }

    public EarlyBackEntrustView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.early_back_entrust_view;
    }

    @Override
    public final TextView getTextView(EntrustField field) {
        if (EntrustField.code == field) {
            return productCodeEdit;
        } else if (EntrustField.name == field) {
            return productNameEdit;
        } else if (EntrustField.enable_balance == field) {
            return enableBalanceEdit;
        } else if (EntrustField.amount == field) {
            return orderBackBalanceEdit;
        } else if (EntrustField.date == field) {
            return orderDateEdit;
        }
        // Unmapped fields give null instead of the base class's view.
        return null;
    }

    /**
     * Must run after initViews, because dateRow and both labels are null before then. true shows
     * the date row and uses the scheduled labels. false hides the row with GONE, so it takes no
     * space, and uses the early labels.
     */
    public final void setEarlyBackMode(boolean earlyBackFlag) {
        this.earlyBackFlag = earlyBackFlag;
        if(earlyBackFlag){
            dateRow.setVisibility(View.VISIBLE);
            enableLabel.setText("可预约购回金额");
            entrustLabel.setText("预约购回金额");
        }else{
            dateRow.setVisibility(View.GONE);
            enableLabel.setText("可提前购回金额");
            entrustLabel.setText("提前购回金额");
        }
    }

    @Override
    public final CheckBox getCheckBox(EntrustField field) {
        if (EntrustField.flag == field) {
            return orderCheckBox;
        }
        return super.getCheckBox(field);
    }

    @Override
    protected final void initViews() {
        super.initViews();
        dateRow = (TableRow) findViewById(R.id.date_row);
        productCodeEdit = (EditText) findViewById(R.id.product_code);
        productNameEdit = (EditText) findViewById(R.id.product_name);
        enableBalanceEdit = (EditText) findViewById(R.id.enable_back_balance);
        orderBackBalanceEdit = (EditText) findViewById(R.id.order_back_balance);
        orderDateEdit = (EditText) findViewById(R.id.order_date);
        enableLabel = (TextView) findViewById(R.id.enable_label);
        entrustLabel = (TextView) findViewById(R.id.entrust_label);
        // TYPE_NULL keeps the soft keyboard from opening for the date, and the field starts at the
        // current date.
        orderDateEdit.setInputType(InputType.TYPE_NULL);
        orderDateEdit.setText(AppUtil.getCurrentDate());
        orderCheckBox = (CheckBox) findViewById(R.id.isorder);
        // Only the buy-back amount is set up as amount input.
        setupAmountInput(orderBackBalanceEdit);
    }

    @Override
    public final TableRow getDateRow(EntrustField field) {
        if (EntrustField.date == field) {
            return dateRow;
        }
        return super.getDateRow(field);
    }

    @Override
    public final boolean validateInput() {

        // An empty product code fails first, so the amount toast appears only once a product is
        // present.
        if (AppUtil.isEmpty(productCodeEdit.getText().toString())) {
            AppUtil.showToast("产品信息不能为空");
            return false;
        }
        if (!isValidAmount(orderBackBalanceEdit)) {
            AppUtil.showToast("委托金额错误，请检查");
            return false;
        }
        return super.validateInput();
    }


    @Override
    public final TextView getLabelView(EntrustField field) {
        if (EntrustField.enable_balance == field) {
            return enableLabel;
        } else if (EntrustField.amount == field) {
            return entrustLabel;
        }
        return super.getLabelView(field);
    }

    @Override
    public final void onReset() {
        // All inputs are cleared except the date, which returns to the current date instead of
        // becoming empty, matching its initial value from initViews.
        super.onReset();
        productCodeEdit.setText("");
        productNameEdit.setText("");
        enableBalanceEdit.setText("");
        this.orderDateEdit.setText(AppUtil.getCurrentDate());
        orderBackBalanceEdit.setText("");
    }
}
