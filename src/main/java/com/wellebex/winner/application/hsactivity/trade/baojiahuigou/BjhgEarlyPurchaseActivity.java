/*
 * Screen for repurchasing a held entry early. It loads a stored record chosen by the
 * "dataset_index" extra and shows its fields. The user either types an amount or ticks the
 * checkbox to use the full entrust_balance. The amount is validated, confirmed in a dialog, and
 * then sent in a request carrying the record's serial_no. The server's reply comes back through
 * handler and is shown as an alert. The record is read in onWellebexCreate and later used by the
 * checkbox listener, validateAmount and submitRepurchase, so all of them depend on create having
 * run first.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.AppUtil;

/**
 * 报价回购-提前回购页面
 * 
 */
public class BjhgEarlyPurchaseActivity extends TradeAbstractActivity {

    /**
     * record is set once in onWellebexCreate. After that, the checkbox listener, validateAmount
     * and submitRepurchase all read entrust_balance or serial_no from it.
     */
    RecordSet record;

    // 股票名称
    TextView stockNameView;

    // 股票代码
    TextView stockCodeView;

    // 到期日期
    TextView dateView;

    // 到期收益率或提前回购收益率
    TextView expireRateView, preendRateView;

    // 委托金额
    TextView entrustBalanceView;

    // 回购金额
    EditText purchaseMoneyInput;

    // 是否全部回款
    private CheckBox allPurchaseCheckBox;

    // 确定button
    private Button confirmButton;

    /**
     * Ticking the box copies the full entrust_balance into the input and locks the field.
     * Unticking only re-enables the field, so the full amount stays in it until the user edits it.
     */
    CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {

        public void onCheckedChanged(CompoundButton buttonView,
                boolean isChecked) {
            if (isChecked) {
                purchaseMoneyInput.setText(record.getString("entrust_balance"));
                purchaseMoneyInput.setEnabled(false);
            } else {
                purchaseMoneyInput.setEnabled(true);
            }
        }

    };

    @Override
    public CharSequence getCustomeTitle() {
        return "提前回购";
    }

    @Override
    public void onWellebexCreate(Bundle icicle) {
        super.onWellebexCreate(icicle);
        setContentView(R.layout.bjhg_early_purchase_layout);
        // If the intent has no "dataset_index" extra, index 0 is used.
        record = ActivityNavigator.getStoredRecord(getIntent().getIntExtra(
                "dataset_index", 0));

        stockNameView = (TextView) findViewById(R.id.stock_name);
        stockCodeView = (TextView) findViewById(R.id.stock_code);
        dateView = (TextView) findViewById(R.id.att_date);

        expireRateView = (TextView) findViewById(R.id.att_radio);
        preendRateView = (TextView) findViewById(R.id.ear_puchase_radio);

        entrustBalanceView = (TextView) findViewById(R.id.entrust_money);

        purchaseMoneyInput = (EditText) findViewById(R.id.purchase_money);
        allPurchaseCheckBox = (CheckBox) findViewById(R.id.is_all_purchase);
        softKeyBoard = new MySoftKeyBoard(this, 0);
        softKeyBoard.addEditText(purchaseMoneyInput);
        allPurchaseCheckBox.setOnCheckedChangeListener(checkedListener);

        confirmButton = (Button) findViewById(R.id.comfrim_btn);
        confirmButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // The dialog opens only when validateAmount passes. The request itself is sent
                // from the dialog's positive button, not from here.
                if (validateAmount()) {
                    showConfirmDialog();
                }

            }

        });

        stockNameView.setText(record.getString("stock_name"));
        stockCodeView.setText(record.getString("stock_code"));
        expireRateView.setText(record.getString("expire_year_rate"));
        preendRateView.setText(record.getString("preend_year_rate"));

        entrustBalanceView.setText(record.getString("entrust_balance"));

        dateView.setText(record.getString("date_back"));

    }

    /**
     * Replies to the repurchase request arrive here: the entrust number, or the server's refusal,
     * is shown in an alert.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj is cast to NetworkResponse. On return code 0 the body is parsed as a
            // RecordSet to read entrust_no. Any other code shows the response's error text
            // instead.
            NetworkResponse response = (NetworkResponse) msg.obj;
            AppUtil.showAlert(BjhgEarlyPurchaseActivity.this, response.getReturnCode() == 0 ? "委托成功，委托编号："
                    + new RecordSet(response.getMessageBody()).getString("entrust_no") : response.getErrorInfo());
        }
    };

    /**
     * 弹出提前回购委托确认框
     */
    private void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(R.string.tradeconfirm_dialog_title)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submitRepurchase();
                    }

                })
                .setNegativeButton("取消", null)
                .setIcon(android.R.drawable.ic_menu_agenda);
        // The amount shown is the input text, which submitRepurchase sends.
        String message = "买卖方向：买入\n证券名称：" + stockNameView.getText()
                + "\n品种代码：" + stockCodeView.getText()
                + "\n到期时间：" + dateView.getText()
                + "\n到期收益：" + expireRateView.getText()
                + "\n提前购回收率：" + preendRateView.getText()
                + "\n可回购金额：" + purchaseMoneyInput.getText()
                + "\n确定要发出该委托吗?";
        // The message goes into a custom vertical layout instead of the builder's own message. It
        // is drawn as 18sp near-white text with padding.
        LinearLayout layout = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        params.setMargins(5, 5, 5, 5);
        layout.setLayoutParams(params);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView messageView = new TextView(this);
        messageView.setText(message);
        messageView.setPadding(20, 10, 10, 0);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
        messageView.setTextColor(0xFFF8F8F8);
        layout.addView(messageView);
        builder.setView(layout);
        builder.show();
    }

    /**
     * 提交报价回购
     */
    public final void submitRepurchase() {
        // The row's serial_no and the amount to repurchase of it.
        RecordSet params = new RecordSet(103, 7721);
        // The amount is sent as the raw input text, not the parsed double; "100.50", for instance,
        // goes exactly as typed. It is not checked again here, because the only caller, the dialog
        // button, is reached after validateAmount has passed.
        params.setValue("serial_no", record.getString("serial_no"));
        params.setValue("entrust_balance", purchaseMoneyInput.getText().toString());
        NetworkManager.sendRequest(params, handler);
    }

    /**
     * 校验回购金额
     * 
     */
    public final boolean validateAmount() {
        // The checks run in order and stop at the first failure, each with its own toast. They
        // are: the input is empty, it is not a number, it is not above 0, or it is above the
        // record's entrust_balance.
        boolean flag = false;
        String money = purchaseMoneyInput.getText().toString();
        if (AppUtil.isEmpty(money)) {
            AppUtil.showToast("回购金额不能为空");
        } else if (!AppUtil.isNumber(money)) {
            AppUtil.showToast("请输入正确的金额");
        } else if (Double.parseDouble(money) <= 0) {
            AppUtil.showToast("回购金额应该大于0");
        } else if(Double.parseDouble(money) > Double.parseDouble(record.getString("entrust_balance"))){
            AppUtil.showToast("回购金额大于最大可购金额");
        } else {
            flag = true;
        }
        return flag;
    }

}
