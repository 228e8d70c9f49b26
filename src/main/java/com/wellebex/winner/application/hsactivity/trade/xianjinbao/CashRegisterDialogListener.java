/*
 * Handles a dialog button on the cash register screen by opening the screen with id 1-21-15-8
 * through ActivityNavigator, titled as the electronic signature agreement, and then closing the
 * dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.DialogInterface;
import android.content.Intent;

import com.wellebex.winner.util.ActivityNavigator;

final class CashRegisterDialogListener
		implements DialogInterface.OnClickListener
{
	final CashRegisterActivity activity;

	CashRegisterDialogListener(CashRegisterActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		Intent intent = new Intent();
		intent.putExtra("next_activity_id", "1-21-15-8");
		intent.putExtra("title", "电子签名约定书");
		intent.putExtra("finish", true);
		ActivityNavigator.openActivity(activity, "1-21-15-8", intent);
		// Dismiss runs after the navigation call, so the dialog stays up until the new screen has
		// been requested.
		dialog.dismiss();
	}
}
