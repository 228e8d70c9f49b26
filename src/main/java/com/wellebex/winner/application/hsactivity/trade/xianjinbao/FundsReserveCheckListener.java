/*
 * Links a check box to the activity's expiryEdit field. Checked disables the field and unchecked
 * enables it, so a date can only be typed while the box is clear.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.widget.CompoundButton;

final class FundsReserveCheckListener
		implements android.widget.CompoundButton.OnCheckedChangeListener
{
	final FundsReservePositionSetActivity activity;

	FundsReserveCheckListener(FundsReservePositionSetActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		if (isChecked)
		{
			activity.expiryEdit.setEnabled(false);
		}
		else
		{
			activity.expiryEdit.setEnabled(true);
		}
	}
}
