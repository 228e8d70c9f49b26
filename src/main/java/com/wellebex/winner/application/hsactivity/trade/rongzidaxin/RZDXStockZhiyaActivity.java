/*
 * Runs a pledge entry screen where the user picks a term from a list filled by a term query.
 * resetAndQuery empties that list and sends the query, and onDateLimitsResponse rebuilds it as
 * "days name" entries. submitOrder reads the days back from the selected entry. Its first call
 * after a reset sends a probe with no amount, dated with the current date, and onQueryResponse
 * fills the limits and buy-back amount from the first row of the reply. Later calls send the typed
 * amount and refresh the pledge quantity. onEntrustResponse reports an entrust result and resets
 * the form on success.
 */
package com.wellebex.winner.application.hsactivity.trade.rongzidaxin;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.core.packet.common.trade.TradePacket;
import com.wellebex.core.comm.packet.biz.trade.entrust.PledgeEntrustPacket;
import com.wellebex.core.comm.packet.biz.trade.query.PledgeTermQuery;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;

public class RZDXStockZhiyaActivity extends RZDXTradeBaseActivity {
    /**
     * True until the first submitOrder that has a term selected after a reset. While true, the
     * request has no amount and uses the current date as its term value.
     */
    boolean firstQuery = true;
    /**
     * True until one row has been read. That row carries the limits and buy-back amount, and all
     * later rows carry the pledge quantity.
     */
    boolean firstRow = true;
    String entrustText = "";

    /**
     * 界面初始化
     */
    @Override
    protected final void initViews() {
        super.initViews();
        // 资金用途
        fundUseSpinner = (Spinner) findViewById(R.id.zijin_use_sp);
        // At position 0 this entry is the selection. It only feeds the confirm text, because
        // submitOrder always sends srp_kind "2".
        fundUseList.add("用途不限");
        bindSpinner(fundUseList, fundUseSpinner);
        fundUseSpinner.setSelection(0);
        // 期限类型
        dateLimitSpinner = (Spinner) findViewById(R.id.datelimit_sp);
        // Bound while dateLimitList may still be empty. It is rebound when the term reply rebuilds
        // the list.
        bindSpinner(dateLimitList, dateLimitSpinner);
        // 借款金额
        amountEdit = (EditText) findViewById(R.id.number_et);
        softKeyBoard.addEditText(amountEdit);
        priceSubButton = (ImageView) findViewById(R.id.price_sub);
        priceAddButton = (ImageView) findViewById(R.id.price_add);
        priceSubButton.setOnClickListener(priceClickListener);
        priceAddButton.setOnClickListener(priceClickListener);
        // 质押数量
        pledgeAmountText = (TextView) findViewById(R.id.zhiya_number);
        // 购回数量
        buybackText = (TextView) findViewById(R.id.gouhui);
        // 最大质押数量
        maxPledgeText = (TextView) findViewById(R.id.max_zhiya_number);
        // 可借金额
        availableLoanText = (TextView) findViewById(R.id.able_jiekuan);
        // Amount edits go to ZhiyaAmountWatcher and term picks go to DateLimitSelectedListener.
        // Both receive this activity.
        amountEdit.addTextChangedListener(new ZhiyaAmountWatcher(this));
        softKeyBoard.addEditText(amountEdit);
        dateLimitSpinner.setOnItemSelectedListener(new DateLimitSelectedListener(this));

    }

    /**
     * 清空或重置
     * 
     * @param forRefresh 重置
     */
    @Override
    protected final void clearFields(boolean forRefresh) {
        // This screen's own fields are cleared first, then the base clearing runs with the same
        // flag.
        amountEdit.setText("");
        pledgeAmountText.setText("");
        availableLoanText.setText("");
        maxPledgeText.setText("");
        buybackText.setText("");
        super.clearFields(forRefresh);
    }

    /**
     * 查询返回
     */
    @Override
    protected final void onQueryResponse(NetworkResponse response) {
        PledgeEntrustPacket netData = new PledgeEntrustPacket(
                response.getMessageBody());
        netData.beforeFirst();
        // The first row after a reset fills the limit fields. Every later row only rewrites the
        // pledge quantity.
        while (netData.nextRow()) {
            if (firstRow == true) {
                if (maxPledgeText != null) {
                    maxPledgeText.setText(AppUtil.formatDecimal(0,
                            netData.getMaxAmount()));
                }
                if (availableLoanText != null) {
                    availableLoanText.setText(netData.getEnableBalance());
                }
                if (buybackText != null) {
                    buybackText.setText(netData.getBackAmount());
                }
                firstRow = false;
            } else {
                if (pledgeAmountText != null) {
                    pledgeAmountText.setText(AppUtil.formatDecimal(0,
                            netData.getString("entrust_amount")));
                }
            }
        }
    }

    /**
     * 重置并查询期限
     */
    @Override
    protected final void resetAndQuery() {
        firstQuery = true;
        firstRow = true;

        amountEdit.setText("");
        amountEdit.requestFocus();

        pledgeAmountText.setText("");
        maxPledgeText.setText("");
        availableLoanText.setText("");

        // The old terms are removed and the spinner is rebound at once, so no stale term can be
        // picked before the reply rebuilds the list.
        dateLimitList.clear();
        bindSpinner(dateLimitList, dateLimitSpinner);
        PledgeTermQuery netData = new PledgeTermQuery();
        netData.setStockAccount(stockAccount);
        // Query type "2" with kind filter "1" fetches the terms for this stock account.
        netData.setQueryType("2");
        netData.setKindFilter("1");
        NetworkManager.sendRequest(netData, tradeHandler);

    }

    /**
     * 期限查询返回
     */
    @Override
    protected final void onDateLimitsResponse(NetworkResponse response) {
        dateLimitList.clear();
        String[] date;
        PledgeTermQuery netData = new PledgeTermQuery(
                response.getMessageBody());
        // The array is sized from the row count and filled in step with dateLimitList. Only the
        // list outlives this method.
        date = new String[netData.getRowCount()];
        int i = 0;
        netData.beforeFirst();
        while (netData.nextRow()) {
            date[i] = netData.getTermDays();
            // Each entry is the term days, a space, then the term name, e.g. "30 <name>".
            // submitOrder splits on the space to get "30" back.
            dateLimitList.add(date[i] + " "
                    + netData.getTermName());
            i++;
        }
        bindSpinner(dateLimitList, dateLimitSpinner);
    }

    /**
     * 委托返回
     */
    @Override
    protected final void onEntrustResponse(NetworkResponse response) {
        TradePacket netData = new TradePacket(
                response.getMessageBody());

        // An empty or "0" error number counts as success: the entrust number is shown and
        // onResetForm clears the screen. Any other value shows the error text and leaves the
        // inputs as they are.
        if (AppUtil.isEmpty(
                netData.getErrorNo())
                || "0".equals(netData.getErrorNo())) {
            AppUtil.showAlert(this,
                    "委托成功，委托编号："

                            + netData
                                    .getString("entrust_no") + "。");
            onResetForm();
        } else {
            AppUtil.showAlert(this,
                    "委托失败。" + netData.getErrorInfo());
        }
    }

    /**
     * 生成委托确认信息
     */
    @Override
    protected final String buildConfirmMessage() {
        String msgStr = "资金用途:"
                + fundUseList.get(fundUseSpinner.getSelectedItemPosition());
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
        stockCodeEdit.requestFocus();

        // stock is cleared and the term list is emptied. buildConfirmMessage and submitOrder
        // dereference stock, so they need a new stock and a fresh term reply first.
        stock
                = null;

        firstQuery = true;
        firstRow = true;
        dateLimitList.clear();
        bindSpinner(dateLimitList, dateLimitSpinner);
        amountEdit.setText("");

        pledgeAmountText.setText("");
        availableLoanText.setText("");
        maxPledgeText.setText("");
        buybackText.setText("");
    }

    /**
     * 触发委托
     */
    @Override
    protected final void onSubmitClicked() {

        // The confirm dialog shows only when checkInput passes. Both listeners receive this
        // activity to act on the answer.
        if (checkInput()) {
            // 对话框
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this).setTitle(
                    "交易确认").setMessage(
                    buildConfirmMessage());

            dialogBuilder.setPositiveButton("确定", new ZhiyaConfirmListener(this));
            dialogBuilder.setNegativeButton("取消", new ZhiyaCancelListener(this));

            dialogBuilder.show();
        }
    }

    /**
     * 发起委托
     */
    @Override
    protected final void submitOrder() {
        PledgeEntrustPacket netData = new PledgeEntrustPacket();

        netData.setStockAccount(stockAccount);
        netData.setStockCode(
                stock.getCode());
        netData.setEntrustType("1");
        netData.setValue("action_in", "1");

        netData.setEntrustProp("");
        netData.setValue("srp_kind", "2");
        int pos = dateLimitSpinner.getSelectedItemPosition();
        // A negative position means no term is selected, e.g. the list is empty after a reset. The
        // user gets a toast, nothing is sent, and firstQuery keeps its value.
        if (pos < 0) {
            showToast("请选择期限类型");
        } else {
            netData.setValue("srp_kind_days",

                    dateLimitList.get(pos).split(" ")[0]);
            // On the probe the amount is left out and the request always goes. Later calls add the
            // typed amount and send only if the field is not empty.
            if (firstQuery == false) {
                netData.setAmount(
                        amountEdit.getText().toString());
            }
            if (firstQuery == true) {
                firstQuery = false;
                // The probe uses today's date as its term value, while srp_kind_days carries the
                // chosen term days.
                netData.setTermValue(AppUtil
                        .getCurrentDate());

                NetworkManager.sendRequest(netData, tradeHandler);
            } else if (!(amountEdit.getText().length() <= 0) && firstQuery == false) {
                NetworkManager.sendRequest(netData, tradeHandler);
            }

        }
    }

    /** {@inheritDoc} */
    @Override
    public void onWellebexCreate(Bundle savedInstanceState) {

        setContentView(R.layout.trade_stock_zhiya_activity);
        // The layout is set before super.onWellebexCreate so it is already in place when the base
        // create runs.
        super.onWellebexCreate(savedInstanceState);
    }

    /**
     * 输入校验
     */
    @Override
    protected final boolean checkInput() {
        if (!super.checkInput()) {
            return false;
        }

        // An unbound or empty amount field is rejected before the text is parsed.
        if (amountEdit == null || amountEdit.getText().toString().length() <= 0) {
            AppUtil.showToast(
                    "输入金额不能为空");
            return false;
        }
        // The amount must be numeric, and its text after AppUtil.formatDecimal(0, ...) must end in
        // "00". So "2000" passes and "2050" fails with the 100-yuan message.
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
        // The pledge quantity is filled by the entrust reply. The text must be non-empty and not
        // exactly "0", so "0.0" would still pass.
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
        // functionId is set to 403 before the holdings request is sent on tradeHandler.
        functionId = 403;
        NetworkManager.queryStockHoldings(
                tradeHandler, "", false);

    }

}
