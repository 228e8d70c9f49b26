package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.widget.CompoundButton;

final class FundsReserveCheckListener
		implements android.widget.CompoundButton.OnCheckedChangeListener
{
	final FundsReservePositionSetActivity activity;

	FundsReserveCheckListener(FundsReservePositionSetActivity fundsreservepositionsetactivity)
	{
		activity = fundsreservepositionsetactivity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
	{
		// Checked disables the expiry field without clearing its text, and unchecking re-enables
		// it.
		if (flag)
		{
			activity.expiryEdit.setEnabled(false);
		}
		else
		{
			activity.expiryEdit.setEnabled(true);
		}
	}
}
