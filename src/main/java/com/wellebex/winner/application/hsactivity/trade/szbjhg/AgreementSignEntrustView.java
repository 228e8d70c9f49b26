/*
 * Builds the form for signing or cancelling an agreement on a shareholder account. It has a
 * shareholder spinner, a table of configured agreements with one read button each, a consent
 * checkbox, and an old/new amount pair inside a modify row. initViews finds the views and attaches
 * the listeners, then calls loadAgreements, which needs the table and the click listener to be set
 * already. The base page reaches these widgets through the getTextView, getCheckBox, getSpinner
 * and getLinearLayout lookups, keyed by EntrustField. An agreement page opens either through the
 * adequacy popup or in a web-view dialog, depending on the broker code.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.adequacy.AdequacyUtil;
import com.wellebex.winner.application.hsactivity.trade.base.model.EntrustAction;
import com.wellebex.winner.application.hsactivity.trade.base.model.EntrustField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.trade.bus.margin.DialogDismissListener;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AgreementSignEntrustView extends TradeEntrustMainView {

    private Spinner accountSpinner;
    private CheckBox agreementCheckBox;
    private TableLayout agreementTable;
    private TableLayout modifyRow;
    private EditText oldMoneyEdit;
    /**
     * Exposed as EntrustField.balance through getTextView. validateInput checks its amount only
     * while the field is enabled.
     */
    EditText newMoneyEdit;
    private CheckBox modifyCheckBox;
    private View.OnClickListener readClickListener;
    /**
     * Each entry is one configured agreement split on '|' into at least two parts, with the name
     * first. Its index equals the id of the matching button in agreementButtons. The list stays
     * null when the configuration value is empty.
     */
    List<String[]> agreements;
    List<Button> agreementButtons;

    public AgreementSignEntrustView(Context context) {
        super(context);
    }

    public AgreementSignEntrustView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows an agreement page: for the "zxzq" broker through the adequacy check,
     * otherwise in a dialog with a web view.
     */
    void showAgreement(String title, String url) {
        if ("zxzq".equals(AppContextHolder.getInstance().getBrokerCode())) {
            // An empty url opens nothing on this path. Otherwise the title and url go to the
            // adequacy popup as intent extras.
            if (url.length() > 0) {
                Intent intent = new Intent();
                intent.putExtra("key_url", url);
                intent.putExtra("activity_title_key", title);
                intent.putExtra("server_protocol_type", 1);
                AdequacyUtil.openResultPopup("1-21-4-27-5", intent, (AbstractTradeActivity) getContext(),
                        new AgreementAdequacyCallback(this));
            }
        } else {
            AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
            // initWebDialog prepares the dialog from the web-view layout, and its single OK button
            // is wired to dismiss the dialog.
            AppUtil.initWebDialog(getContext(), dialog, R.layout.alert_dialog_webview_default, title, url, Boolean.valueOf(true))
                    .findViewById(R.id.btn_only_ok).setOnClickListener(new DialogDismissListener(dialog));
            WebView webView = new WebView(getContext());
            webView.setWebViewClient(new AgreementWebViewClient(this));
            webView.loadUrl(url);
            // Zoom, wide viewport and overview mode let the page be pinched and start scaled to
            // fit the dialog width.
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            dialog.setView(webView);
            dialog.show();
        }
    }

    /**
     * Sends two fixed operation-log entries. Each call makes a new Handler, which binds to the
     * calling thread's Looper, so this must run on a thread that has one, such as the main thread.
     */
    public static void requestSignConfirmations() {
        NetworkManager.sendOperationLog("[501]天天利财风险揭示书签署", new Handler());
        NetworkManager.sendOperationLog("[601]天天利财业务协议签署", new Handler());
    }

    // The config value holds entries "name|url" separated by ';'; each becomes a row with a read button.
    private void loadAgreements() {
        // A new button list is made on every call, even when the configuration is empty, so
        // agreementButtons is not null after initViews. agreements is created only when the value
        // is non-empty.
        agreementButtons = new ArrayList<Button>();
        Map map = AppContextHolder.getInstance().getTradeManager().getCurrentSession().getExtras();
        String cloumnValue = AppContextHolder.getInstance().getConfig().getValue("ttlc_agreement_url");
        if (!TextUtils.isEmpty(cloumnValue)) {
            agreements = new ArrayList<String[]>();
            int idx = 0;
            for (String agreement : cloumnValue.split(";")) {
                if (!TextUtils.isEmpty(agreement)) {
                    String[] temp = agreement.split("\\|");
                    if (temp != null && temp.length >= 2) {
                        TableRow row = new TableRow(getContext());
                        TextView nameView = new TextView(getContext());
                        nameView.setText(temp[0]);
                        nameView.setTextAppearance(getContext(), R.style.trade_label);
                        row.addView(nameView);
                        Button button = new Button(getContext());
                        // The button shows the already-read label only when the session extras
                        // hold "1" under the pass key followed by the agreement name. Any other
                        // value, or a missing key, gives the read label.
                        String pass = (String) map.get("tiantianlicai_server_protocol_pass" + temp[0]);
                        if (pass != null && pass.equals("1")) {
                            button.setText("已读");
                        } else {
                            button.setText("阅读");
                        }
                        button.setBackgroundResource(R.drawable.trade_operate_button);
                        button.setTextColor(Color.WHITE);
                        // Ids count only the rows actually added, so they stay aligned with the
                        // list indexes. Example: "A|u1;;B;C|u2" skips the empty piece and the
                        // one-part "B", which gives A id 0 and C id 1.
                        button.setId(idx++);
                        // The shared listener must already be assigned; initViews sets it before
                        // calling this method.
                        button.setOnClickListener(readClickListener);
                        row.addView(button);
                        agreementTable.addView(row);
                        agreements.add(temp);
                        agreementButtons.add(button);
                    }
                }
            }
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.szbjhg_agreement_sign;
    }

    @Override
    public final TextView getTextView(EntrustField field) {
        // The new amount is exposed as balance and the old amount as amount.
        if (EntrustField.balance == field) {
            return newMoneyEdit;
        } else if (EntrustField.amount == field) {
            return oldMoneyEdit;
        }
        return super.getTextView(field);
    }

    @Override
    public final CheckBox getCheckBox(EntrustField field) {
        // flag maps to the consent checkbox and type maps to the modify checkbox.
        if (field == EntrustField.flag) {
            return agreementCheckBox;
        } else if (EntrustField.type == field) {
            return modifyCheckBox;
        }
        return super.getCheckBox(field);
    }

    @Override
    public final Spinner getSpinner(EntrustField field) {
        if (field == EntrustField.stockaccount) {
            return accountSpinner;
        }
        return super.getSpinner(field);
    }

    @Override
    protected final void initViews() {
        super.initViews();
        accountSpinner = (Spinner) findViewById(R.id.agreement_account);
        agreementCheckBox = (CheckBox) findViewById(R.id.agreement_checkbox);
        modifyRow = (TableLayout) findViewById(R.id.modify_row);
        oldMoneyEdit = (EditText) findViewById(R.id.old_money);
        newMoneyEdit = (EditText) findViewById(R.id.new_money);
        modifyCheckBox = (CheckBox) findViewById(R.id.ismodify);
        // Shareholder accounts come from the session's account map under key "2". When there are
        // none, the spinner gets an empty adapter and a toast is shown instead of a failure.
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
        accountSpinner.setAdapter(adapter);
        agreementTable = (TableLayout) findViewById(R.id.agreement_tb);
        // The read listener is created before loadAgreements runs, because each button takes the
        // listener reference when it is created and would otherwise get null.
        readClickListener = new ReadAgreementClickListener(this);
        accountSpinner.setOnItemSelectedListener(new AccountSelectListener(this));
        this.setupAmountInput(newMoneyEdit);
        modifyCheckBox.setOnCheckedChangeListener(new ModifyCheckListener(this));
        agreementCheckBox.setOnCheckedChangeListener(new AgreementCheckListener(this));
        // Runs last, because it needs agreementTable and readClickListener.
        loadAgreements();
    }

    @Override
    public final boolean validateInput() {
        // Consent is checked first, so an unchecked box reports only that message even when the
        // amount is also invalid.
        if (!agreementCheckBox.isChecked()) {
            AppUtil.showToast("请先勾选同意协议");
            return false;
        }
        // The new amount is validated only while its field is enabled; a disabled field is
        // skipped.
        if ((newMoneyEdit.isEnabled())
                && (!this.isValidAmount(newMoneyEdit))) {
            AppUtil.showToast("请输入正确的金额");
            return false;
        }
        return super.validateInput();
    }

    @Override
    public final void onReset() {
        super.onReset();

        // After the base reset, a passing validation turns the reset into a CANCEL action for the
        // action listener, while a failing one only shows validateInput's toast. In
        // SZBjhgAgreementSignBusiness, CANCEL opens a confirmation dialog before anything is
        // cancelled.
        if (validateInput()) {
            this.notifyEntrustViewAction(EntrustAction.CANCEL);
        }
    }

    @Override
    public final LinearLayout getLinearLayout(EntrustField field) {
        // modifyRow is a TableLayout, which extends LinearLayout, so it can be returned for
        // enable_row.
        if (EntrustField.enable_row == field) {
            return modifyRow;
        }
        return super.getLinearLayout(field);
    }
}
