/*
 * Fills the collateral form from the tapped row of the positions kept by the activity's
 * TradeHandler.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.protocol.common.packet.trade.base.ActionResult;

/**
 * A position tapped gives its code to the form (which looks it up); a return also shows the
 * amount that may be returned.
 */
final class PositionItemClickListener implements AdapterView.OnItemClickListener {
	final DanBWDActivity activity;

	PositionItemClickListener(DanBWDActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The handler must be a TradeHandler with positions loaded. The list position is used as
		// the row index, so the list must show the rows in the same order.
		ActionResult positions = ((TradeHandler) activity.handler).positions;
		positions.setIndex(position);
		activity.setCode(positions.getString("stock_code"));
		// In submit mode the amount field is left as it is.
		if (!activity.submitMode) {
			activity.buySellAmountView.setText(positions.getString("enable_amount"));
		}
	}
}
