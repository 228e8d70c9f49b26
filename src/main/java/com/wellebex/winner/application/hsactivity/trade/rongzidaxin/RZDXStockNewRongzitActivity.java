package com.wellebex.winner.application.hsactivity.trade.rongzidaxin;

import android.os.Bundle;

import com.wellebex.core.comm.packet.biz.trade.query.PledgeTermQuery;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;

/**
 * List of pledge terms. The "type" extra picks the filter; without it the menu code does.
 */
public class RZDXStockNewRongzitActivity extends
		TradeAbstractListActivity {
	/** 列表类型 */
	String listType = "1";

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		functionId = 7785;
		setContentView(R.layout.trade_stocklist_activity);
		super.onWellebexCreate(savedInstanceState);
		listType = getIntent().getStringExtra("type");
		if (listType == null) {
			// Opened from the menu without one: 快易融 (1-21-50-11) lists its 365-day terms.
			listType = "1-21-50-11".equals(getActivityId()) ? "2" : "1";
		}
		// 当前页面是从哪个页面跳转过来的
		fromActivity = getIntent()
				.getStringExtra("fromActivity");
	}

	@Override
	protected final boolean sendQuery() {

		showProgressDialog();

		PledgeTermQuery netData = new PledgeTermQuery();
		// Type "1" filters by kind "1" and type "2" filters by 365 days. Any other value sends the
		// query with no filter set.
		if (listType.equals("1")) {
			netData.setQueryType("!");
			netData.setKindFilter("1");
		} else if (listType.equals("2")) {
			netData.setQueryType("!");
			netData.setDaysFilter("365");
		}
		NetworkManager.sendRequest(netData, responseHandler);
		return true;
	}
}
