/*
 * Holding query screen for the guaranty cash product. onWellebexCreate builds a
 * FundQueryPresenter, looks up the fields, asks the presenter to query the account, and then
 * attaches the inherited adapter and selection listener to the product code spinner. The
 * RedeemView callbacks fill the screen: the agreement status decides whether the signed fund is
 * queried, and function id 28494 refills the spinner. The current, sellable and usable amounts
 * each have their own callback. Errors run the superclass handling and then show a dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.data.packet.trade.cash.AgreementStatusResponse;
import com.wellebex.sdk.comm.packet.data.trade.fund.FundHoldQueryPacket;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund.FundQueryPresenter;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund.RedeemView;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.stockwinner.zxzq.R;

public class HoldQueryActivity extends XJBAbstractActivity
  implements RedeemView
{
  private AdapterView.OnItemSelectedListener fundSelectedListener = new HoldQueryItemSelectListener(this);
  private EditText currentAmountInput;
  private EditText enchashAmountInput;
  String fundCode;
  EditText productNameInput;
  private Spinner productCodeSpinner;
  EditText registerCompanyInput;
  FundQueryPresenter presenter;
  private EditText useableAmountInput;

  @Override
  public void onWellebexCreate(Bundle paramBundle)
  {
    super.onWellebexCreate(paramBundle);
    setContentView(R.layout.xinjb_hold_query);
    this.presenter = new FundQueryPresenter(this);
    this.productCodeSpinner = ((Spinner)findViewById(R.id.product_code));
    this.productNameInput = ((EditText)findViewById(R.id.product_name));
    this.currentAmountInput = ((EditText)findViewById(R.id.current_amount));
    this.enchashAmountInput = ((EditText)findViewById(R.id.enchash_amount));
    this.useableAmountInput = ((EditText)findViewById(R.id.useable_amount));
    this.registerCompanyInput = ((EditText)findViewById(R.id.register_company));
    // The account query is issued before the spinner gets its adapter and listener, all within
    // this method.
    this.presenter.queryAccount();
    this.productCodeSpinner.setAdapter(this.adapter);
    this.productCodeSpinner.setOnItemSelectedListener(this.fundSelectedListener);
  }

  @Override
  public final void showError(String paramString)
  {
    super.showError(paramString);
    // The dialog's listener is HoldQueryDismissListener, shown after the superclass has handled
    // the same message.
    AppUtil.showDialog(this, paramString, new HoldQueryDismissListener(this));
  }

  @Override
  public final void showEnableSell(String amount)
  {
    // The sellable amount fills the enchash amount field.
    this.enchashAmountInput.setText(amount);
  }

  @Override
  public final void showEnableBalance(String amount)
  {
    // The usable balance fills the useable amount field.
    this.useableAmountInput.setText(amount);
  }

  @Override
  public final void showRedeemRequest(RecordSet record)
  {
    // The record must be a FundHoldQueryPacket or the cast throws; only its current amount is
    // shown.
    FundHoldQueryPacket holdPacket = (FundHoldQueryPacket)record;
    this.currentAmountInput.setText(holdPacket.getCurrentAmount());
  }

  @Override
  public final void showRequestData(RecordSet record)
  {
    super.showRequestData(record);
    // The rule matches the sign page: a status "0" row whose code is in credit_codes_filter
    // queries that fund, while any other status or no rows shows the no-sign state.
    AgreementStatusResponse statusResponse = (AgreementStatusResponse)record;
    if (statusResponse.getRowCount() > 0)
    {
      if (record.getString("ofcashacct_status").equals("0"))
      {
        if (!AppContextHolder.getInstance().getConfig().getValue("credit_codes_filter").contains(statusResponse.getSignedFundCode()))
        {
          // The code is absent from the filter string, so the user has another cash product
          // signed; this goes through showError and so ends in a dialog.
          showError("您已签约其他现金类产品，如需签约信金保的货币基金，请先解除已签约现金类产品");
        }
        else
        {
          String productCode = record.getString("fund_code");
          String fundCompany = record.getString("fund_company");
          // The fund reply goes to the presenter's fundListHandler; the fundCode field is not set
          // here.
          this.presenter.queryFund(productCode, fundCompany, this.presenter.fundListHandler);
        }
      }
      else
      {
        showNoSignProduct();
      }
    }
    else
    {
      showNoSignProduct();
    }
  }

  @Override
  public final void showResponse(NetworkResponse paramNetworkResponse)
  {
    super.showResponse(paramNetworkResponse);
    // The adapter is cleared for every response, whatever its id; only 28494 refills it, so any
    // other id leaves the spinner empty.
    this.adapter.clear();
    if (paramNetworkResponse.getFunctionId() == 28494)
    {
      // The body is read as a generic record set, and each row's fund_code becomes one spinner
      // entry.
      RecordSet localRecordSet = new RecordSet(paramNetworkResponse.getMessageBody());
      for (int i = 0; ; i++)
      {
        if (i >= localRecordSet.getRowCount())
          break;
        localRecordSet.setIndex(i);
        this.adapter.add(localRecordSet.getString("fund_code"));
      }
    }
    this.adapter.notifyDataSetChanged();
  }
}
