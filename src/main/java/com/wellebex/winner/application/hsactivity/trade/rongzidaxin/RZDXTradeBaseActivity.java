/*
 * Drives a pledge financing form in which every server answer comes to one handler, tradeHandler,
 * which routes it by function id and by the entrusting flag. onWellebexCreate binds the views and
 * then asks for the holdings. Each edit of the code drops the stock and matches the code against
 * the holdings again, and a match fixes stock and stockAccount and hands over to the subclass.
 * Subclasses build the requests, read the answers and write the confirmation text, using the view
 * fields and the state this class keeps.
 */
package com.wellebex.winner.application.hsactivity.trade.rongzidaxin;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.core.comm.packet.biz.trade.query.PledgeTermQuery;
import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.model.StockItem;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.util.BaseCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the pledge financing screens: a stock the client holds is typed by its code (the
 * holdings come from requestBalance), then its terms are asked (resetAndQuery, answered in
 * onDateLimitsResponse) and what it allows (submitOrder without an amount, answered in
 * onQueryResponse). The amount to borrow steps by 100 and gives the shares to pledge in
 * proportion. 确定 checks the form and asks to confirm (onSubmitClicked); the confirmation sends
 * the entrust (submitOrder with the amount, answered in onEntrustResponse). 重置 clears the form.
 */
public abstract class RZDXTradeBaseActivity extends TradeAbstractActivity {
    /** The function of the query whose answer is the holdings. */
    protected int functionId;
    /** True from a confirmation until the answer to its entrust. */
    boolean entrusting;
    /**
     * Null until findStock matches a holding, and set back to null on every edit of the code, so
     * checkInput fails until a full code is matched again.
     */
    protected StockItem stock;
    /**
     * Taken from the same holdings row as stock; onResetForm sets it back to null.
     */
    protected String stockAccount;
    /**
     * Rows of the holdings answer. While it is null findStock does nothing, and a code typed
     * before the answer is matched when the answer arrives, because onResult calls findStock.
     */
    RecordSet holdings;
    protected EditText stockCodeEdit;
    protected TextView stockNameText;
    protected Spinner fundUseSpinner;
    protected Spinner dateLimitSpinner;
    /**
     * Lists for the spinners, meant to be passed to bindSpinner.
     */
    protected List<String> fundUseList = new ArrayList<String>();
    protected List<String> dateLimitList = new ArrayList<String>();
    protected EditText amountEdit;
    protected ImageView priceSubButton;
    protected ImageView priceAddButton;
    protected TextView pledgeAmountText;
    protected TextView buybackText;
    /**
     * Read as a number by updatePledgeAmount.
     */
    protected TextView maxPledgeText;
    /**
     * Read as a number by updatePledgeAmount; a value of zero or less stops the pledge figure from
     * being worked out.
     */
    protected TextView availableLoanText;
    protected TextView financingRateText;
    protected TextView performanceRateText;

    /** The loan amount buttons: 100 less or more. */
    protected View.OnClickListener priceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A blank or non-numeric amount counts as 0, and the cast truncates a decimal, so
            // 250.7 becomes 250 before the step.
            long amount = AppUtil.isNumber(amountEdit.getText().toString())
                    ? (long) Double.parseDouble(amountEdit.getText().toString()) : 0;
            amount += v == priceAddButton ? 100 : -100;
            // Clamped at 0: from 50, the minus button gives -50, which is shown as 0.
            amountEdit.setText(String.valueOf(Math.max(amount, 0)));
        }
    };

    protected Handler tradeHandler = new BaseCallback() {
        @Override
        public void onFinish() {
            dismissProgressDialog();
        }

        @Override
        public void onError() {
            // A failed request clears the flag, so later answers go to onQueryResponse again.
            entrusting = false;
        }

        @Override
        public void onResult(Message msg) {
            NetworkResponse response = (NetworkResponse) msg.obj;
            // Tested in this order: the holdings answer, then the terms answer. Any other answer
            // counts as the entrust's answer while entrusting is true, otherwise as a query
            // answer.
            if (response.getFunctionId() == functionId) {
                holdings = new RecordSet(response.getMessageBody());
                findStock();
            } else if (response.getFunctionId() == PledgeTermQuery.FUNCTION_ID) {
                onDateLimitsResponse(response);
            } else if (entrusting) {
                // Cleared before the handler runs, so the next answer is routed as a query.
                entrusting = false;
                onEntrustResponse(response);
            } else {
                onQueryResponse(response);
            }
        }
    };

    protected abstract String buildConfirmMessage();

    protected abstract void onDateLimitsResponse(NetworkResponse response);

    protected abstract void onQueryResponse(NetworkResponse response);

    protected abstract void onSubmitClicked();

    /**
     * Must send the query whose function is functionId, because only that answer fills holdings.
     */
    protected abstract void requestBalance();

    /**
     * Called by findStock each time a holding is matched.
     */
    protected abstract void resetAndQuery();

    /**
     * An entrust's answer is recognised only if entrusting is set to true before the entrust is
     * sent.
     */
    protected abstract void submitOrder();

    /** Fills a spinner with the texts of a list. */
    protected final void bindSpinner(List<String> list, Spinner spinner) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /** A stock must be chosen. */
    protected boolean checkInput() {
        if (stock == null) {
            showToast("请输入证券代码");
            return false;
        }
        return true;
    }

    /** Clears the stock's name, and its code unless only the figures are refreshed. */
    protected void clearFields(boolean forRefresh) {
        stockNameText.setText("");
        if (!forRefresh) {
            stockCodeEdit.setText("");
        }
    }

    /** The holding of the code typed becomes the stock, and its terms are asked. */
    void findStock() {
        // A match needs at least six characters after trimming. At five, findStock returns
        // silently; at seven or more it still searches, but only an exactly equal code matches.
        String code = stockCodeEdit.getText().toString().trim();
        if (code.length() < 6 || holdings == null) {
            return;
        }
        for (int i = 0; i < holdings.getRowCount(); i++) {
            // Moves the record set's cursor, which stays on the matched row, or on the last row
            // when nothing matches.
            holdings.setIndex(i);
            if (code.equals(holdings.getString("stock_code"))) {
                stock = new StockItem(code, holdings.getString("stock_name"));
                stockAccount = holdings.getString("stock_account");
                stockNameText.setText(stock.getStockName());
                resetAndQuery();
                return;
            }
        }
        // Shown on each edit that leaves six or more characters matching no holding.
        showToast("未持有该证券");
    }

    protected void initViews() {
        stockCodeEdit = (EditText) findViewById(R.id.code_et);
        stockNameText = (TextView) findViewById(R.id.stock_name);
        // Every edit, even one that brings back the same code, clears the stock and searches
        // again, so a match asks the terms again.
        stockCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                stock = null;
                findStock();
            }
        });
        findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmitClicked();
            }
        });
        findViewById(R.id.reset_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onResetForm();
            }
        });
    }

    /** The entrust's answer: its number is told and the form cleared. */
    protected void onEntrustResponse(NetworkResponse response) {
        AppUtil.showAlert(this, "委托成功，委托编号：" + new RecordSet(response.getMessageBody()).getString("entrust_no") + "。");
        onResetForm();
    }

    /** Clears the form for another stock. */
    protected void onResetForm() {
        // Emptying the code fires the text watcher, which sets stock to null.
        clearFields(false);
        stockAccount = null;
    }

    @Override
    public void onWellebexCreate(Bundle savedInstanceState) {
        softKeyBoard = new MySoftKeyBoard(this, 0);
        // The views are bound before the holdings are asked for, because the answer's findStock
        // reads stockCodeEdit.
        initViews();
        requestBalance();
    }

    /** The shares to pledge for the amount typed: its part of the most to borrow, of the most shares, in hundreds. */
    final void updatePledgeAmount() {
        String amount = amountEdit.getText().toString();
        String loan = availableLoanText.getText().toString();
        String most = maxPledgeText.getText().toString();
        if (AppUtil.isNumber(amount) && AppUtil.isNumber(loan) && AppUtil.isNumber(most) && Double.parseDouble(loan) > 0) {
            // Rounded up to whole hundreds: amount 5000, loan 20000 and most 12345 give
            // 5000/20000*12345/100 = 30.8625, rounded up to 31, so 3100. If any text is not a
            // number, or the loan is 0 or less, the figure shown stays as it was.
            double shares = Math.ceil(Double.parseDouble(amount) / Double.parseDouble(loan) * Double.parseDouble(most) / 100) * 100;
            pledgeAmountText.setText(AppUtil.formatDecimal(0, String.valueOf(shares)));
        }
    }
}
