/*
 * Copies a compound button's checked state into signHelper.protocolSigned on every change, so the
 * flag follows the button.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.widget.CompoundButton;

final class GuarantyCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
	
	final GuarantySignActivity activity;
	
	GuarantyCheckedChangeListener(GuarantySignActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean flag) {
		activity.signHelper.protocolSigned = flag;
	}
}
