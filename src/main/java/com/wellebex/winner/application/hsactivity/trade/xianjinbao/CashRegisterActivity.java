/*
 * Registers a product for the cash-management service and shows the agreement links its form
 * needs. On create it builds the status spinner, binds the custom keyboard to the amount field,
 * asks for the product list and draws the protocol links from config. The replies to the product
 * list, corporate-account and register requests all arrive at the one responseCallback. The helper
 * listener and handler objects are built with this activity and can reach its package-private
 * fields and methods. The OK tap runs validation in order and then shows a confirmation dialog
 * whose "是" button goes to confirmListener.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.sdk.common.business.packet.trade.cash.CashRegisterPacket;
import com.wellebex.sdk.common.business.packet.trade.fund.CorpAccountQueryPacket;
import com.wellebex.sdk.comm.packet.data.trade.fund.ProductQueryResponse;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.adequacy.AdequacyUtil;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.model.UserInfo;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.util.BaseCallback;
import com.wellebex.stockwinner.zxzq.R;
import com.tendcloud.tenddata.TCAgent;

/**
 * 现金宝登记界面
 */
public class CashRegisterActivity extends TradeAbstractActivity implements
        View.OnClickListener {
    /**
     * The selected item's text is the product code sent by submitRegister, and onClick stops early
     * while the spinner has no selection.
     */
    Spinner codeSpinner;
    TextView nameView;
    EditText moneyEdit;
    Spinner statusSpinner;
    private Button okButton;

    private CheckBox protocolCheck;

    // 产品信息
    ProductQueryResponse fundInfo;

    /**
     * Each index pairs with the same index in statusCodes, so both arrays must keep the same
     * length and order; for example, position 1 "停止赎回" maps to code "2".
     */
    String[] statusNames = {"正常开放", "停止赎回", "认购时期", "停止申购", "封闭期", "停止交易",
            "基金终止", "权益登记", "红利发放", "发行失败", "非本机构代销", "发行成功", "转认购期"};

    /**
     * The codes are not in numeric order: "1" sits at index 2 and "2" at index 1.
     */
    String[] statusCodes = {"0", "2", "1", "3", "4", "5", "6", "7", "8", "9", "a",
            "b", "z"};

    String productRiskLevel;

    // 产品风险等级
    String productRiskLevelName;

    // 开户代码
    String corpAccount = "";

    /**
     * submitRegister reads this as the fund code, but none of these methods assigns it, so it is
     * filled by code outside them or stays null.
     */
    String fundCompany;

    // 签协议参数， 是否签署快速赎回协议
    boolean protocolSigned = false;

    // 协议内容
    private String protocolContent;
    private boolean hasSoftKeyboard = false;

    ArrayAdapter<String> codeAdapter;

    /**
     * One handler instance receives the replies to all three requests this activity sends: product
     * list, corporate-account query and register.
     */
    BaseCallback responseCallback = new CashRegisterResponseHandler(this);

    // 确定监听事件
    private DialogInterface.OnClickListener confirmListener = new ConfirmDialogListener(this);

    /** Reads the login's protocol flag as it opens. */
    @Override
    protected boolean needsLogin() {
        // Returning true marks the screen as needing a signed-in user, which onWellebexCreate
        // relies on because it calls getExtras on the current user with no null check.
        return true;
    }

    @Override
    public void onWellebexCreate(Bundle savedInstanceState) {
        setContentView(R.layout.cash_register_activity);
        if (AppUtil.hasSoftKeyboard()) {
            hasSoftKeyboard = true;
        }
        // Only the value "1" marks the quick-redemption protocol as signed; a missing value or any
        // other value leaves protocolSigned false.
        String isQuickSignFlag = (String) AppContextHolder.getInstance().getTradeManager().getCurrentUser()
                .getExtras()
                .get("xianjinbao_fund_quick_server_protocol_pass");
        if (!TextUtils.isEmpty(isQuickSignFlag) && isQuickSignFlag.equals("1")) {
            protocolSigned = true;
        }
        codeSpinner = (Spinner) findViewById(R.id.cash_register_code);
        moneyEdit = (EditText) findViewById(R.id.cash_register_money);
        nameView = (TextView) findViewById(R.id.cash_register_name);
        statusSpinner = (Spinner) findViewById(R.id.cash_register_status);
        // The spinner is filled straight from statusNames, so its selected position can index
        // statusCodes directly.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, statusNames);
        adapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        statusSpinner.setAdapter(adapter);
        okButton = (Button) findViewById(R.id.ok_btn);
        okButton.setOnClickListener(this);
        protocolCheck = (CheckBox) findViewById(R.id.cash_register_check);
        ScrollView contentScrollView = (ScrollView) findViewById(R.id.sv);
        softKeyBoard = new MySoftKeyBoard(this, 0);
        softKeyBoard.setScrollView(contentScrollView);
        softKeyBoard.addEditText(moneyEdit);
        // The product-list request goes out before the listeners below are attached, and its reply
        // arrives through responseCallback.
        NetworkManager.requestProductList(responseCallback);
        moneyEdit.setOnFocusChangeListener(new FocusTrackListener(this));
        moneyEdit.addTextChangedListener(new DecimalTextWatcher(moneyEdit));

        protocolCheck.setOnCheckedChangeListener(new CheckTrackListener(this));
        statusSpinner.setOnItemSelectedListener(new SpinnerTrackListener(this));
        codeSpinner.setOnItemSelectedListener(new CashRegisterItemSelectedListener(this));

        protocolCheck.setOnTouchListener(new CashRegisterTouchListener(this));

        // This runs after the checkbox listener is attached, so when loadProtocols calls
        // setChecked(true) it already triggers CheckTrackListener.
        loadProtocols();
    }

    /**
     * 加载协议
     */
    private void loadProtocols() {
        // 格式：名称;地址,名称;地址
        protocolContent = AppContextHolder.getInstance().getConfig().getValue("cash_register_protocol_content");
        LinearLayout protocolLayout = (LinearLayout) findViewById(R.id.cash_register_protocol_linear);
        // If no protocols are configured, or the broker code matches the one checked here, the
        // agreement row is hidden and the box is pre-ticked, so the ticked-box check in onClick
        // passes.
        if (AppUtil.isEmpty(protocolContent)
                || "htzq".equals(AppContextHolder.getInstance().getBrokerCode())) {
            ((LinearLayout) findViewById(R.id.cash_register_check_linear))
                    .setVisibility(View.GONE);
            protocolCheck.setChecked(true);
            return;
        }
        // For example, "A;u1,B;u2" yields two underlined links, A and B, whose tags hold u1 and
        // u2.
        String[] protocolItem = protocolContent.split(",");
        for (int i = 0; i < protocolItem.length; i++) {
            LinearLayout layout = (LinearLayout) ((LayoutInflater) this
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.cash_register_protocol_layout, null);
            TextView tv = (TextView) layout
                    .findViewById(R.id.cash_register_protocol_tv);
            tv.setText(protocolItem[i].split(";")[0]);
            // Every item must contain a ';', or split(";")[1] throws
            // ArrayIndexOutOfBoundsException; the tag carries the address half to the click
            // listener.
            tv.setTag(protocolItem[i].split(";")[1]);
            tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
            tv.setOnClickListener(new UrlClickListener(this));
            protocolLayout.addView(layout);
        }

    }

    /**
     * Returns false only when corp_valid_flag is "1" or "2"; a missing user, missing extras or any
     * other flag value counts as valid.
     */
    private static boolean hasValidRiskAssessment() {
        UserInfo userInfo = AppContextHolder.getInstance().getTradeManager()
                .getCurrentUser();
        if (userInfo == null || userInfo.getExtras() == null) {
            return true;
        }

        if ("1".equals(userInfo.getExtras().get("corp_valid_flag"))
                || "2".equals(userInfo.getExtras().get("corp_valid_flag"))) {
            return false;
        } else {
            return true;
        }
    }

    // 触发风险等级提示
    public final void showRiskWarning(final String productRiskLevel) {
        // Both levels must be numeric strings, or Integer.valueOf throws. The comparison uses the
        // argument, while the message text prints the productRiskLevelName field.
        UserInfo userInfo = AppContextHolder.getInstance().getTradeManager()
                .getCurrentUser();
        String strRiskLevel = userInfo.getRiskLevel();
        String riskLevelName = userInfo.getRiskLevelName();
        if (TextUtils.isEmpty(riskLevelName)) {
            // If the user record carries no risk level name, one is derived from the numeric
            // level.
            riskLevelName = AppUtil.getRiskLevelName(strRiskLevel);
        }
        String msg;
        // Example: with account level "3" and product level "2", 3 > 2 picks the first message,
        // which says the product is lower than the account.
        if (Integer.valueOf(strRiskLevel) > Integer
                .valueOf(productRiskLevel)) {
            msg = "产品风险等级：" + productRiskLevelName + ",低于账户风险等级：" + riskLevelName
                    + "是否确定购买？";
        } else if (Integer.valueOf(strRiskLevel) == Integer
                .valueOf(productRiskLevel)) {
            msg = "产品风险等级：" + productRiskLevelName + ",等于账户风险等级：" + riskLevelName
                    + "是否确定购买？";
        } else {
            msg = "产品风险等级：" + productRiskLevelName + ",高于账户风险等级：" + riskLevelName
                    + "是否确定购买？";
        }

        // Only OK continues, through SubmitRegisterListener. Cancel just closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle("风险提示")
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok,
                        new SubmitRegisterListener(this)).setNegativeButton(android.R.string.cancel, null)
                .show();

    }

    // 适当性检查，通过后由回调继续处理
    void checkAdequacy(Intent intent) {
        // The flow resumes in ProtocolCheckCallback only when the check passes.
        AdequacyUtil.openResultPopup("1-21-4-27-5", intent, this, new ProtocolCheckCallback(this));
    }

    /**
     * Always returns true after setting the flag, so the call can be used directly as a boolean
     * result.
     */
    boolean markProtocolSigned() {
        protocolSigned = true;
        return true;
    }

    // 查询基金公司对应的开户账户
    void queryCorpAccount(String fundCompany) {
        // The reply comes through responseCallback, the same handler that gets the product-list
        // and register replies.
        CorpAccountQueryPacket packet = new CorpAccountQueryPacket();
        packet.setValue("fund_company", fundCompany);
        NetworkManager.sendRequest(packet, responseCallback);
    }

    // 按名称查找产品状态的位置，找不到返回 -1
    int getStatusIndex(String statusName) {
        // The loop never breaks, so when names repeat the last match wins; "封闭期" gives 4 and an
        // unknown name gives -1.
        int index = -1;
        for (int i = 0; i < statusNames.length; i++) {
            if (statusNames[i].equals(statusName)) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Resets the status to index 0, which is the first name and code "0".
     */
    void resetInputs() {
        moneyEdit.setText("");
        statusSpinner.setSelection(0);
    }

    // 提交现金宝登记请求
    void submitRegister() {
        // The widgets are read when this runs, so the request carries whatever they hold at that
        // moment.
        String productCode = codeSpinner.getSelectedItem().toString();
        String money = moneyEdit.getText().toString();
        showProgressDialog();
        CashRegisterPacket packet = new CashRegisterPacket();
        packet.setProductCode(productCode);
        packet.setDepositAmount(money);
        // For the broker code checked here, status code "0" sends corpAccount as the status flag
        // and every other status sends "1". Other brokers send the code itself; for example,
        // position 2 sends "1".
        if ("htzq".equals(AppContextHolder.getInstance().getBrokerCode())) {
            if (statusCodes[statusSpinner.getSelectedItemPosition()].equals("0")) {
                packet.setStatusFlag(corpAccount);
            } else {
                packet.setStatusFlag("1");
            }
        } else {
            packet.setStatusFlag(statusCodes[statusSpinner.getSelectedItemPosition()]);
        }
        packet.setFundCode(fundCompany);
        packet.setRemark("");
        packet.setExtraInfo("");
        NetworkManager.sendRequest(packet, responseCallback);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ok_btn) {
            if (AppContextHolder.getInstance().getConfig().getValue("talkigdata_enable").equals("1")) {
                TCAgent.onEvent(v.getContext(), "300062", "确定");
            }
            // While the product spinner has no selection, the tap is ignored without any message.
            if (codeSpinner.getSelectedItem() == null) {
                return;
            }

            // For the broker code checked here there are three gates, in order: corporate account,
            // signed e-signature agreement, then risk assessment. Each gate stops at the first
            // failure.
            if ("htzq".equals(AppContextHolder.getInstance().getBrokerCode())) {
                if (corpAccount.equals("")) {
                    AppUtil.showToast("您尚未开通该基金代码对应的基金公司账户，请您先开通！");
                    return;
                }

                // 判断协议是否已经签署
                UserInfo userInfo = AppContextHolder.getInstance().getTradeManager()
                        .getCurrentUser();
                // The agreement counts as signed when client_rights contains the configured tag as
                // a substring.
                String protocol = (String) userInfo.getExtras().get("client_rights");
                String tag = AppContextHolder.getInstance().getConfig().getValue("etc_agreement_right_tag");
                boolean hasSignedProtocol = false;
                if (!AppUtil.isEmpty(protocol)
                        && protocol.contains(tag)) {
                    hasSignedProtocol = true;
                }
                if (!hasSignedProtocol) {
                    if ("htzq".equals(AppContextHolder.getInstance().getBrokerCode())) {
                        AppUtil.showAlert(
                                this,
                                "提示!",
                                "您尚未签署电子签名约定书，请您先签署电子签名约定书！",
                                "点击前往", new CashRegisterDialogListener(this));
                        return;
                    } else {
                        AppUtil.showToast("您尚未签署电子签名约定书，请您先签署电子签名约定书！您尚未签署电子签名约定书，请您先签署电子签名约定书！");
                        return;
                    }
                }
                if ("htzq".equals(AppContextHolder.getInstance().getBrokerCode())) {
                    if (!hasValidRiskAssessment()) {
                        AppUtil.showAlert(this, "提示!", "您尚未进行风险承受能力评测或评测结果已过期，请先进行评测！",
                                "点击前往", new RiskEvalDialogListener(this));
                        return;
                    }
                } else {
                    if (!hasValidRiskAssessment()) {
                        AppUtil.showToast("您尚未进行风险承受能力评测或评测结果已过期，请先进行评测！");
                        return;
                    }
                }
            }


            String moneyStr = moneyEdit.getText()
                    .toString();
            if (AppUtil.isEmpty(codeSpinner
                    .getSelectedItem().toString())) {
                AppUtil.showToast("产品代码不能为空");
                return;
            } else if (AppUtil.isEmpty(moneyStr)) {
                AppUtil.showToast("预留金额不能为空");
                return;
            }
            // This only checks that the text parses as a double; the raw text, not the parsed
            // number, is what gets shown and sent.
            try {
                Double.parseDouble(moneyStr);
            } catch (Exception e) {
                showToast("预留金额输入错误");
                return;
            }

            // Protocol agreement is checked last, after the code, the amount and its format.
            if (protocolCheck.isChecked() == false) {
                showToast("请查看并同意协议书内容");
                return;
            }

            AlertDialog.Builder dialog = new AlertDialog.Builder(
                    CashRegisterActivity.this);
            // 对话框：纯文本
            dialog.setTitle("提示");
            // The summary reads the widgets again, so it shows the same values that the widgets
            // hold when the request is built.
            dialog.setMessage("产品代码：" + codeSpinner.getSelectedItem().toString()
                    + "\n产品名称：" + nameView.getText().toString() + "\n保留金额："
                    + moneyEdit.getText() + "\n产品状态："
                    + statusSpinner.getSelectedItem().toString());

            // Only "是" goes on to confirmListener, while "否" uses the base class's negative
            // listener.
            dialog.setPositiveButton("是", confirmListener);
            dialog.setNegativeButton("否", getNegativeButtonOnClickListener());
            dialog.show();

        }
    }

}
