/*
 * Passes a click on the view to the sign helper's openProtocolPage, using nothing from the clicked
 * view itself.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.view.View;

// GuarantySignActivity
final class GuarantySignClickListener implements View.OnClickListener {
	
	final GuarantySignActivity activity;
	
	GuarantySignClickListener(GuarantySignActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View paramView) {
		activity.signHelper.openProtocolPage();
	}
}
