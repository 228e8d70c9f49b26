/*
 * Sends a stock code query once the code text is exactly six characters long, shows a progress
 * dialog, and has the answer delivered to the activity's handler.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.core.comm.packet.body.quote.StockCodeQueryPacket;
import com.wellebex.winner.application.hsactivity.base.callback.ShowTextListener;
import com.wellebex.winner.network.NetworkManager;

/** A code of six digits is looked up (217). */
final class CodeCompleteListener implements ShowTextListener {
	final DanBWDActivity activity;

	CodeCompleteListener(DanBWDActivity activity) {
		this.activity = activity;
	}

	@Override
	public void showText(CharSequence text) {
		// Five or seven characters send nothing; each time the text reaches six, a new request
		// goes out.
		if (text.length() == 6) {
			StockCodeQueryPacket request = new StockCodeQueryPacket();
			request.setStockCode(text.toString());
			activity.showProgressDialog();
			NetworkManager.sendRequest(request, activity.handler);
		}
	}
}
