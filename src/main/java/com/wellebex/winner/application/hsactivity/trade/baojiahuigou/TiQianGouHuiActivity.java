/*
 * Sets functionId, autoLoad and actionEnabled in onWellebexCreate. With autoLoad off,
 * TradeAbstractListActivity sends the query from onResume each time the screen comes to the front.
 * Each row's action button moves resultData's cursor to its row and passes the record and position
 * to 1-21-11-21.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeButtonView;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.ActivityNavigator;

/**
 * 提前购回 (1-21-11-2): the account's quote repurchase contracts (7727), queried each time the
 * screen shows; a row's 提前回购 opens the early repurchase 1-21-11-21 with the row.
 */
public class TiQianGouHuiActivity extends TradeListActivity<SixTradeButtonView> {

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		super.onWellebexCreate(savedInstanceState);
		functionId = 7727;
		// With autoLoad off, coming back from 1-21-11-21 queries the contracts again.
		autoLoad = false;
		actionEnabled = true;
	}

	@Override
	public String getActionName() {
		return "提前回购";
	}

	@Override
	public View.OnClickListener getActionClickListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The row is stored under its position, which dataset_index carries.
				int position = (Integer) v.getTag();
				resultData.setIndex(position);
				ActivityNavigator.openActivityWithRecord(TiQianGouHuiActivity.this, resultData,
						new Intent().putExtra("dataset_index", position), "1-21-11-21");
			}
		};
	}

	@Override
	protected boolean sendQuery() {
		// Unlike TDEntrustQueryActivity, no progress dialog is shown before sending.
		NetworkManager.sendRequest(new RecordSet(functionId), responseHandler);
		return true;
	}
}
