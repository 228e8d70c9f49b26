/*
 * Ties a check box to the owning activity's tableRow. Checking it removes the row from the layout
 * with GONE, and unchecking shows the row again.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.view.View;
import android.widget.CompoundButton;

/**
 * 选中时隐藏该行，否则显示
 */
final class AgreementStatusCheckListener implements CompoundButton.OnCheckedChangeListener
{
	/**
	 * Held so that each change reads activity.tableRow at call time.
	 */
	final AgreementStatusActivity activity;

	AgreementStatusCheckListener(AgreementStatusActivity agreementStatusActivity)
	{
		activity = agreementStatusActivity;

	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		if (isChecked)
		{
			activity.tableRow.setVisibility(View.GONE);
		}
		else
		{
			activity.tableRow.setVisibility(View.VISIBLE);
		}

	}
}
