/*
 * Reacts to a fund choice on the guaranty sign screen: it records the code on the activity and on
 * the sign helper, fills the name and company from one of two maps, and starts queries. The map
 * depends on hasSignedFund: fundInfoCache plus an extra queryFund call answered to
 * openAccountHandler when true, fundInfos otherwise. Each selection then sends a fund query to the
 * helper's handler and sets signing to true.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.sdk.comm.packet.data.trade.fund.FundQueryPacket;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund.FundSignTask;
import com.wellebex.winner.network.NetworkManager;

final class GuarantyItemSelectListener implements
		android.widget.AdapterView.OnItemSelectedListener {

	final GuarantySignActivity activity;
	
	GuarantyItemSelectListener(GuarantySignActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The chosen code is also used as the product code below.
		activity.selectedCode = (String) parent.getAdapter().getItem(
				position);
		activity.signHelper.productCode = activity.selectedCode;
		// Whichever map is used must contain the code, or the lookups below throw; its "0" entry
		// is the fund name.
		if (activity.hasSignedFund) {
			activity.fundNameInput.setText(activity.signHelper.fundInfoCache.get(
					activity.selectedCode).get("0"));
			activity.signHelper.productName = activity.signHelper.fundInfoCache.get(
					activity.selectedCode).get("0");
			// 基金公司
			activity.signHelper.fundCompany = activity.signHelper.fundInfoCache.get(
					activity.selectedCode).get("1");
			activity.signHelper.queryFund(activity.selectedCode,
					activity.signHelper.fundCompany, activity.signHelper.openAccountHandler);
			
		} else {
			activity.fundNameInput.setText(activity.signHelper.fundInfos.get(
					activity.selectedCode).get("0"));
			activity.signHelper.productName = activity.signHelper.fundInfos.get(
					activity.selectedCode).get("0");
			// 基金公司
			activity.signHelper.fundCompany = activity.signHelper.fundInfos.get(
					activity.selectedCode).get("1");
		}
		FundSignTask task = activity.signHelper;
		String code = activity.selectedCode;
		String company = activity.signHelper.fundCompany;
		FundQueryPacket request = new FundQueryPacket();
		request.setFundCode(code);
		// The request number and position string are fixed values sent with every selection; when
		// hasSignedFund is true this is a second query after queryFund.
		request.setRequestNum("22");
		request.setPositionStr("!");
		request.setFundCompany(company);
		NetworkManager.sendRequest(request, task.handler);
		// Set after the request is sent, whichever branch ran.
		activity.signHelper.signing = true;
	}

	@Override
	public final void onNothingSelected(AdapterView<?> adapterview) {
	}
}
