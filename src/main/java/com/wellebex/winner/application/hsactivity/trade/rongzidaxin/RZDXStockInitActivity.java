/*
 * Runs a pledge-loan entry screen where the term is not picked by the user but read from a term
 * query. resetAndQuery clears the fields and sends that query. onDateLimitsResponse shows the
 * rate, stores the term days in limitDays and calls submitOrder. The first submitOrder call after
 * a reset sends a probe entrust without an amount, and its reply fills the limits in
 * onQueryResponse. Later calls carry the typed amount and refresh the pledge quantity. firstQuery
 * and firstRow hold this two-stage state, and resetAndQuery and onResetForm set both back to true.
 */
package com.wellebex.winner.application.hsactivity.trade.rongzidaxin;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.core.comm.packet.biz.trade.entrust.PledgeEntrustPacket;
import com.wellebex.core.comm.packet.biz.trade.query.PledgeTermQuery;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;

public class RZDXStockInitActivity extends RZDXTradeBaseActivity {
    /**
     * True until the first submitOrder after a reset. While true, the entrust goes out without an
     * amount and with limitDays as its term value.
     */
    boolean firstQuery = true;
    /**
     * True until onQueryResponse has read one row. That row carries the limits, and every later
     * row, in this reply or any later one, is read as a pledge-quantity row.
     */
    boolean firstRow = true;
    String entrustText = "";
    /**
     * Term days from the last row of the term reply. They are sent as srp_kind_days on every
     * entrust and, on the probe, also as the term value.
     */
    String limitDays = "";
    String lastValue = "";

    /**
     * 界面初始化
     */
    @Override
    protected final void initViews() {
        super.initViews();
        // 资金用途
        fundUseSpinner = (Spinner) findViewById(R.id.zijin_use_sp);
        // With this entry at position 0, submitOrder sends srp_kind "2" (0 + 2).
        fundUseList.add("用途不限");
        bindSpinner(fundUseList, fundUseSpinner);
        fundUseSpinner.setSelection(0);
        // 借款金额
        amountEdit = (EditText) findViewById(R.id.price_et);
        priceSubButton = (ImageView) findViewById(R.id.price_sub);
        priceAddButton = (ImageView) findViewById(R.id.price_add);
        priceSubButton.setOnClickListener(priceClickListener);
        priceAddButton.setOnClickListener(priceClickListener);
        // 质押数量
        pledgeAmountText = (TextView) findViewById(R.id.zhiya_number);
        amountEdit.addTextChangedListener(new PriceTextWatcher(this));
        softKeyBoard.addEditText(amountEdit);
        // 最大质押数量
        maxPledgeText = (TextView) findViewById(R.id.max_zhiya_number);
        // 可借金额
        availableLoanText = (TextView) findViewById(R.id.able_jiekuan);
        // 融资利率
        financingRateText = (TextView) findViewById(R.id.rongzi_rate);
        // 履约保障比例
        performanceRateText = (TextView) findViewById(R.id.lvyue_rate);
    }

    /**
     * 查询请求返回
     */
    @Override
    protected final void onQueryResponse(NetworkResponse response) {

        PledgeEntrustPacket netData = new PledgeEntrustPacket(
                response.getMessageBody());
        // Rows are walked from the start. The first row after a reset fills the limits, and every
        // other row fills the pledge quantity for the amount sent.
        netData.beforeFirst();
        while (netData.nextRow()) {

            if (firstRow == true) {
                if (maxPledgeText != null) {
                    maxPledgeText.setText(AppUtil.formatDecimal(0,
                            netData.getMaxAmount()));
                }
                if (availableLoanText != null) {
                    availableLoanText.setText(netData.getEnableBalance());
                }
                if (performanceRateText != null) {
                    netData.getString("preend_back_balance");// 履约保证金比例
                    // Double.parseDouble throws on a null or non-numeric rate, so this branch
                    // needs the reply to carry a number.
                    Double rateValue = Double.parseDouble(netData.getRateValue());
                    performanceRateText.setText(AppUtil.formatRate(rateValue));
                }
                firstRow = false;
            } else {
                if (pledgeAmountText != null) {
                    pledgeAmountText.setText(AppUtil.formatDecimal(0,
                            netData.getString("entrust_amount")));
                }
                // Each non-first row overwrites this value, so with several such rows the last one
                // wins.
                lastValue = netData.getBackAmount();
            }
        }

    }

    /**
     * 重置并查询期限
     */
    @Override
    protected final void resetAndQuery() {
        // Both flags go back to true, so the next exchange starts again with a probe entrust and a
        // limits row.
        firstQuery = true;
        firstRow = true;
        amountEdit.setText("");
        amountEdit.requestFocus();
        pledgeAmountText.setText("");
        maxPledgeText.setText("");
        availableLoanText.setText("");
        PledgeTermQuery netData = new PledgeTermQuery();
        netData.setStockAccount(stockAccount);
        // Query type "!" with kind filter "2" asks for the terms of this product. The reply
        // arrives on tradeHandler.
        netData.setQueryType("!");
        netData.setKindFilter("2");
        NetworkManager.sendRequest(netData, tradeHandler);

    }

    /**
     * 融资费率返回
     */
    @Override
    protected final void onDateLimitsResponse(NetworkResponse response) {

        PledgeTermQuery netData = new PledgeTermQuery(
                response.getMessageBody());
        netData.beforeFirst();
        // Each row overwrites the rate text and limitDays, so with several terms the last row
        // decides both.
        while (netData.nextRow()) {

            Double rateValue = Double.parseDouble(netData.getRate());
            financingRateText.setText(AppUtil.formatRate(rateValue));
            limitDays = netData.getTermDays();
        }

        // 融资费率查询后立即可委托
        submitOrder();
    }

    /**
     * 生成委托信息Str
     */
    @Override
    protected final String buildConfirmMessage() {
        String msgStr = "资金用途:"
                + fundUseList.get(fundUseSpinner.getSelectedItemPosition());
        // stock is read without a null check, and onResetForm sets it to null, so a stock must be
        // chosen before this runs.
        msgStr += "\n股票代码:" + stock.getCode();
        msgStr += "\n股票名称:" + stockNameText.getText().toString();
        msgStr += "\n借款金额:" + amountEdit.getText().toString();
        msgStr += "\n质押数量:" + pledgeAmountText.getText().toString();
        return msgStr;
    }

    /** {@inheritDoc} */
    @Override
    protected final void onResetForm() {
        super.onResetForm();

        // From here on, submitOrder and buildConfirmMessage dereference stock, so they must wait
        // until a new stock is set.
        stock = null;
        firstQuery = true;
        firstRow = true;
        stockCodeEdit.requestFocus();
        amountEdit.setText("");

        pledgeAmountText.setText("");
        availableLoanText.setText("");
        financingRateText.setText("");
        performanceRateText.setText("");
        maxPledgeText.setText("");

    }

    /**
     * 执行交易
     */
    @Override
    protected final void onSubmitClicked() {
        // The dialog appears only when every check in checkInput passes. Both listeners receive
        // this activity so they can act on the answer.
        if (checkInput()) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this).setTitle(
                    "交易确认").setMessage(
                    buildConfirmMessage());

            dialogBuilder.setPositiveButton("确定", new InitConfirmListener(this));
            dialogBuilder.setNegativeButton("取消", new InitCancelListener(this));
            dialogBuilder.show();
        }
    }

    /**
     * 提交委托
     */
    @Override
    protected final void submitOrder() {
        PledgeEntrustPacket netData = new PledgeEntrustPacket();
        netData.setStockAccount(stockAccount);
        netData.setStockCode(
                stock.getCode());
        netData.setEntrustType("2");

        // The purpose is sent as the spinner position plus 2, e.g. position 0 gives "2".
        netData.setValue("srp_kind",
                "" + (fundUseSpinner.getSelectedItemPosition() + 2));
        netData.setValue("action_in", "0");
        netData.setValue("srp_kind_days", limitDays);

        // On the probe the amount is left out and the request always goes. Afterwards it carries
        // the typed amount and is sent only if the field is not empty, so an empty field sends
        // nothing.
        if (firstQuery == false) {
            netData.setAmount(
                    amountEdit.getText().toString());
        }
        if (firstQuery == true) {
            firstQuery = false;
            netData.setTermValue(limitDays);

            NetworkManager.sendRequest(netData, tradeHandler);
        } else if (!(amountEdit.getText().length() <= 0) && firstQuery == false) {
            NetworkManager.sendRequest(netData, tradeHandler);
        }

    }

    /** {@inheritDoc} */
    @Override
    public void onWellebexCreate(Bundle savedInstanceState) {

        // The layout is set before super.onWellebexCreate so it is already in place when the base
        // create runs.
        setContentView(R.layout.trade_stock_init_activity);

        super.onWellebexCreate(savedInstanceState);
    }

    /**
     * 输入参数校验
     */
    @Override
    protected final boolean checkInput() {
        if (!super.checkInput()) {
            return false;
        }

        // The amount must be present and numeric, and its text after AppUtil.formatDecimal(0, ...)
        // must end in "00". So "1500" passes and "1550" is rejected. A non-numeric entry gets the
        // same 100-yuan message.
        if (amountEdit.getText().toString()
                .length() <= 0) {
            AppUtil.showToast(
                    "输入金额不能为空");
            return false;
        }
        if (AppUtil.isNumeric(amountEdit.getText().toString())) {
            if (!AppUtil.formatDecimal(0,
                    amountEdit.getText().toString())
                    .endsWith("00")) {
                AppUtil.showToast(
                        "最小变动单位为100元");
                return false;
            }
        } else {
            AppUtil.showToast("最小变动单位为100元");
            return false;
        }
        // The pledge quantity comes from the entrust reply. The check compares text, so an empty
        // field or exactly "0" fails, while any other text passes.
        if (pledgeAmountText
                .getText().toString().length() == 0) {
            AppUtil.showToast(
                    "质押数量不能为空");
            return false;
        }
        if (pledgeAmountText
                .getText().toString().equals("0")) {
            AppUtil.showToast(
                    "质押数量不正确");
            return false;
        }
        return true;
    }

    @Override
    protected final void requestBalance() {
        // functionId is set to 403 before the holdings request goes out on tradeHandler.
        functionId = 403;
        NetworkManager.queryStockHoldings(
                tradeHandler, "", false);

    }

}
