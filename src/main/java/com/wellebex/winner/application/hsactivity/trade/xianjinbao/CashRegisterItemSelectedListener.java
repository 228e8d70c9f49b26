/*
 * Reacts to a product code chosen in the cash register spinner. It logs an analytics event when
 * that is enabled, then moves the activity's fundInfo result to the chosen row. It copies that
 * row's name, company and risk level into the activity, starts a corporate account query for the
 * company, and syncs the status spinner to the row's status.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.base.AppContextHolder;
import com.tendcloud.tenddata.TCAgent;

final class CashRegisterItemSelectedListener
		implements AdapterView.OnItemSelectedListener
{
	final CashRegisterActivity activity;

	CashRegisterItemSelectedListener(CashRegisterActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// The analytics event fires only when the config value talkigdata_enable equals 1.
		if (AppContextHolder.getInstance().getConfig().getValue("talkigdata_enable").equals("1"))
		{
			TCAgent.onEvent(view.getContext(), "300063", "产品代码");
		}
		// fundInfo is set by the 7413 reply in CashRegisterResponseHandler; while it is null, a
		// selection changes nothing.
		if (activity.fundInfo != null)
		{
			// Spinner positions match fundInfo rows because the adapter was filled in row order,
			// so position 2 selects the third product row.
			activity.fundInfo.setIndex(position);
			activity.nameView.setText(activity.fundInfo.getFundName());
			activity.fundCompany = activity.fundInfo.getFundCompany();
			activity.productRiskLevel = activity.fundInfo.getRiskLevel();
			activity.queryCorpAccount(activity.fundInfo.getFundCompany());
			activity.statusSpinner.setSelection(activity.getStatusIndex(activity.fundInfo.getStatus()));
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent)
	{
	}
}
