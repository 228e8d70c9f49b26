/*
 * When a fund is picked on the holdings query screen, looks up its record in the presenter's
 * companyFunds map and shows the fund name and registration company. It then asks the server for
 * that fund's share and account data, sending the record's fund_company with each request.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.sdk.common.busi.packet.trade.cash.FundAccountResponse;
import com.wellebex.sdk.comm.packet.data.trade.fund.FundShareQueryPacket;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund.FundQueryPresenter;
import com.wellebex.winner.network.NetworkManager;

/**
 * 持仓查询页面support
 * 
 */
final class HoldQueryItemSelectListener implements
		android.widget.AdapterView.OnItemSelectedListener {
	
	final HoldQueryActivity activity;
	
	HoldQueryItemSelectListener(HoldQueryActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> arg0, View view, int position, long id) {
		// The adapter items must be companyFunds keys; an unknown code makes the three lookups
		// below throw.
		activity.fundCode = (String) arg0.getAdapter().getItem(position);
		// exchange_name fills the register company field.
		String exchangeName = activity.presenter.companyFunds.get(activity.fundCode).get("exchange_name");
		String fundName = activity.presenter.companyFunds.get(activity.fundCode).get("fund_name");
		// fund_company is not displayed; it is sent with both requests.
		String fundCompany = activity.presenter.companyFunds.get(activity.fundCode).get("fund_company");
		activity.productNameInput.setText(fundName);
		activity.registerCompanyInput.setText(exchangeName);

    	FundQueryPresenter presenter = activity.presenter;
    	String selectedCode = activity.fundCode;
		// Each selection sends two requests, a share query and an account query, and both replies
		// go to presenter.handler.
		FundShareQueryPacket request = new FundShareQueryPacket();
		request.setFundCompany(fundCompany);
		request.setFundCode(selectedCode);
		NetworkManager.sendRequest(request, presenter.handler);
    	FundQueryPresenter presenter2 = activity.presenter;
    	String selectedCode2 = activity.fundCode;
		// A FundAccountResponse object serves as the outgoing request here, carrying the same code
		// and company as the share query.
		FundAccountResponse fundAcctQueryRequest = new FundAccountResponse();
		fundAcctQueryRequest.setFundCode(selectedCode2);
		fundAcctQueryRequest.setFundCompany(fundCompany);
		NetworkManager.sendRequest(fundAcctQueryRequest, presenter2.handler);

	}

	@Override
	public final void onNothingSelected(AdapterView<?> arg0) {
	}
}
