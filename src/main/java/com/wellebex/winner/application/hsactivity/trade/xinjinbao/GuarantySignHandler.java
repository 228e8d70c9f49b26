/*
 * A Handler holding a GuarantySignActivity reference, with no overridden message handling.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.os.Handler;

final class GuarantySignHandler extends Handler {

	final GuarantySignActivity activity;

	GuarantySignHandler(GuarantySignActivity activity) {
		super();
		this.activity = activity;
	}
}
