/*
 * Finishes the activity on any dialog button click; showNoSignProduct attaches it, so closing that
 * alert also leaves the screen.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.content.DialogInterface;

final class FinishActivityListener implements android.content.DialogInterface.OnClickListener {
	
	final XJBAbstractActivity activity;
	
	FinishActivityListener(XJBAbstractActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		activity.finish();
	}
}
