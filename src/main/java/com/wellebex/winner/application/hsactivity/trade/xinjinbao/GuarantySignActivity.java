/*
 * Sign-up screen for the guaranty cash product. onWellebexCreate builds a FundSignTask, starts its
 * fund list load, wires the inputs, check box, sign button and spinner, and then shares the
 * inherited adapter with the task. The SignView callbacks below receive results: the agreement
 * status decides whether a signed fund exists and either queries that fund or re-enables signing.
 * showFundList and showResponse refill the spinner, and showUpLimit fills the limit field.
 * hasSignedFund links these callbacks: while it is true, showFundList leaves the spinner alone.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.sdk.common.data.packet.trade.cash.AgreementStatusResponse;
import com.wellebex.sdk.comm.packet.data.trade.fund.ProductQueryResponse;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.items.TradeQueryListView;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund.FundSignTask;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund.SignView;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.stockwinner.zxzq.R;

import java.util.Iterator;
import java.util.Map;

public class GuarantySignActivity extends XJBAbstractActivity
  implements View.OnClickListener, SignView
{
  private CheckBox agreementCheckBox;
  /**
   * The listener objects are created at field initialisation with this activity, before
   * onWellebexCreate, but are attached to views only there.
   */
  private CompoundButton.OnCheckedChangeListener agreementCheckedListener = new GuarantyCheckedChangeListener(this);
  /**
   * Given to sendOperationLog when a sign click is logged.
   */
  private Handler handler = new GuarantySignHandler(this);
  /**
   * Set true when the agreement status has a row, then reset when the status is not "0" or no row
   * comes back; it stays true only for a status "0" row.
   */
  boolean hasSignedFund = false;
  EditText fundNameInput;
  private Spinner fundCodeSpinner;
  private TradeQueryListView fundListView;
  String selectedCode = "";
  public AdapterView.OnItemSelectedListener fundSelectedListener = new GuarantyItemSelectListener(this);
  /**
   * True only when AppUtil.isEntrustMode(). It also makes the sign click send an operation
   * record.
   */
  private boolean isSecure = false;
  private TextView readMeView;
  private View.OnClickListener readMeClickListener = new GuarantySignClickListener(this);
  private EditText retainMoneyInput;
  private Button signButton;
  /**
   * Created in onWellebexCreate; showRequestData reads and writes its fundCompany, signing flag
   * and handlers, so the status callback must not arrive before creation.
   */
  FundSignTask signHelper;
  private EditText signUpLimitInput;

  @Override
  public final void confirmOpenAccount()
  {
    // The answer is handled by GuarantySignConfirmListener; this method only shows the dialog.
    AppUtil.showDialog(this, "确定要开通基金公司账户吗？", new GuarantySignConfirmListener(this));
  }

  @Override
  public final String getRetainAmount()
  {
    // Returns the raw field text with no check, so it may be empty or not a number.
    return this.retainMoneyInput.getText().toString();
  }

  @Override
  public final String getSelectedCode()
  {
    // Takes the spinner's current selection. No selection (an empty list) gives "".
    Object localObject = this.fundCodeSpinner.getSelectedItem();
    if (localObject == null)
      return "";
    return localObject.toString();
  }

  @Override
  public void onClick(View paramView)
  {
    // Only the sign button is registered with this listener, so other ids fall through silently.
    if (paramView.getId() == R.id.sign_agreement_btn)
    {
      this.signHelper.confirmSign();
      // The operation log is sent after confirmSign returns, and only in entrust mode.
      if (this.isSecure)
        NetworkManager.sendOperationLog("[602]信金保业务协议签署", this.handler);
    }
  }

  @Override
  public void onWellebexCreate(Bundle paramBundle)
  {
    super.onWellebexCreate(paramBundle);
    setContentView(R.layout.xinjb_guaranty_sign);
    if (AppUtil.isEntrustMode())
      this.isSecure = true;
    // The task exists and starts loading before any view is looked up; setFundAdapter is called
    // only at the end of this method.
    this.signHelper = new FundSignTask(this);
    this.signHelper.loadFundList();
    this.fundCodeSpinner = ((Spinner)findViewById(R.id.fund_code));
    this.fundNameInput = ((EditText)findViewById(R.id.fund_name));
    this.signUpLimitInput = ((EditText)findViewById(R.id.sign_up_limit));
    this.retainMoneyInput = ((EditText)findViewById(R.id.sign_retain_money));
    this.readMeView = ((TextView)findViewById(R.id.read_me));
    this.agreementCheckBox = ((CheckBox)findViewById(R.id.sign_agreement));
    this.signButton = ((Button)findViewById(R.id.sign_agreement_btn));
    this.fundListView = ((TradeQueryListView)findViewById(R.id.listView));
    // The list view must be initialised before showRequestData(ActionResult) passes it data.
    this.fundListView.init();
    this.signButton.setOnClickListener(this);
    ScrollView localScrollView = (ScrollView)findViewById(R.id.sv);
    // Custom keyboard bound to the retain money input, with the scroll view passed to it.
    this.softKeyBoard = new MySoftKeyBoard(this, 0);
    this.softKeyBoard.setScrollView(localScrollView);
    this.softKeyBoard.addEditText(this.retainMoneyInput);
    this.readMeView.setOnClickListener(this.readMeClickListener);
    this.fundCodeSpinner.setOnItemSelectedListener(this.fundSelectedListener);
    this.agreementCheckBox.setOnCheckedChangeListener(this.agreementCheckedListener);
    // The check box gets a touch listener in addition to the checked listener.
    this.agreementCheckBox.setOnTouchListener(new ProtocolReadTouchListener(this));
    // The spinner and the task share the one inherited adapter, so either side's changes show in
    // the spinner.
    this.fundCodeSpinner.setAdapter(this.adapter);
    this.signHelper.setFundAdapter(this.adapter);
  }

  @Override
  public final void setLoading(boolean paramBoolean)
  {
    // The flag goes straight to setEnabled: true enables the sign button and false disables it,
    // despite the method's name.
    this.signButton.setEnabled(paramBoolean);
  }

  @Override
  public final void showConfirm(String title, String message, DialogInterface.OnClickListener... listeners)
  {
    // Callers must pass at least two listeners or indexing throws; a null entry omits that button,
    // so showConfirm(t, m, yes, null) shows only the positive button.
    DialogInterface.OnClickListener positiveListener = listeners[0];
    DialogInterface.OnClickListener negativeListener = listeners[1];
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(this);
    localBuilder.setTitle(title);
    localBuilder.setMessage(message);
    if (positiveListener != null)
      localBuilder.setPositiveButton("是", positiveListener);
    if (negativeListener != null)
      localBuilder.setNegativeButton("否", negativeListener);
    localBuilder.show();
  }

  @Override
  public final void showError(String paramString)
  {
    AppUtil.showToast(this, paramString);
  }

  @Override
  public final void showFundList(Map<String, Map<String, String>> paramMap)
  {
    // The superclass handling always runs first, even when the spinner is not refilled.
    super.showFundList(paramMap);
    // With a signed fund already found, the spinner keeps its contents.
    if (!this.hasSignedFund)
    {
      this.adapter.clear();
      // Only the outer map's keys go into the adapter, in the map's iteration order; the inner
      // maps are not read here.
      Iterator localIterator = paramMap.entrySet().iterator();
      while (localIterator.hasNext())
      {
        // The raw cast relies on the adapter being an ArrayAdapter at runtime for the add call
        // below.
        Map.Entry localEntry = (Map.Entry)localIterator.next();
        ((ArrayAdapter)this.adapter).add(localEntry.getKey());
      }
      this.adapter.notifyDataSetChanged();
    }
  }

  @Override
  public final void showRequestData(RecordSet record)
  {
    super.showRequestData(record);
    // The record must be an AgreementStatusResponse or the cast throws; the fields below are read
    // from its current row.
    AgreementStatusResponse statusResponse = (AgreementStatusResponse)record;
    if (statusResponse.getRowCount() > 0)
    {
      this.hasSignedFund = true;
      String status = record.getString("ofcashacct_status");
      String fundCode = record.getString("fund_code");
      String balance = record.getString("ofcash_balance");
      // Status "0" is the only case treated as an existing sign-up.
      if (status.equals("0"))
      {
        // A plain substring test on the config string: if the signed fund code is not found in
        // credit_codes_filter, the user only gets a toast and no fund query is made.
        if (!AppContextHolder.getInstance().getConfig().getValue("credit_codes_filter").contains(statusResponse.getSignedFundCode()))
        {
          AppUtil.showToast(this, "您已签约其他现金类产品，如需签约信金保的货币基金，请先解除已签约现金类产品");
        }
        else
        {
          // The fund company is kept on the task and also passed to queryFund, whose reply goes to
          // openAccountHandler; the row's balance prefills the retain amount.
          this.signHelper.fundCompany = record.getString("fund_company");
          this.signHelper.queryFund(fundCode, this.signHelper.fundCompany, this.signHelper.openAccountHandler);
          this.retainMoneyInput.setText(balance);
        }
        // Both status "0" sub-branches clear the account handler and disable the sign button.
        FundSignTask.clearHandler(this.signHelper.accountHandler);
        setLoading(false);
      }
      else
      {
        // For a non-"0" status, signing is re-enabled, the signing flag is cleared and
        // hasSignedFund is reset, undoing the true set above.
        setLoading(true);
        FundSignTask.clearHandler(this.signHelper.accountHandler);
        this.signHelper.signing = false;
        this.hasSignedFund = false;
      }
    }
    else
    {
      // No rows: the same resets, but setLoading is not called, so the button keeps its current
      // state.
      FundSignTask.clearHandler(this.signHelper.accountHandler);
      this.signHelper.signing = false;
      this.hasSignedFund = false;
    }
  }

  @Override
  public final void showRequestData(ActionResult actionResult)
  {
    // The ActionResult overload only fills the fund list view and touches no spinner state.
    this.fundListView.setData(actionResult);
  }

  @Override
  public final void showResponse(NetworkResponse paramNetworkResponse)
  {
    // Unlike showFundList, this refill ignores hasSignedFund and always replaces the spinner
    // contents.
    this.adapter.clear();
    ProductQueryResponse productResponse = new ProductQueryResponse(paramNetworkResponse.getMessageBody());
    for (int i = 0; ; i++)
    {
      // Zero rows still reach notifyDataSetChanged, leaving an empty spinner.
      if (i >= productResponse.getRowCount())
      {
        this.adapter.notifyDataSetChanged();
        return;
      }
      productResponse.setIndex(i);
      this.adapter.add(productResponse.getFundCode());
    }
  }

  @Override
  public final void showUpLimit(String limit)
  {
    // The limit string is shown as returned, with no formatting.
    this.signUpLimitInput.setText(limit);
  }

  /**
   * Status messages are ignored on this screen.
   */
  @Override
  public final void showStatus(String paramString)
  {
  }
}
