package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;

/** 报价回购业务申请 (1-21-11-15). */
public class BjhgAgencyApplyBusiness extends EntrustBusiness {
	public BjhgAgencyApplyBusiness(WinnerTradeEntrustPage page) {
		super(page);
	}

	@Override
	public void handleEvent(NetworkResponse response) {
	}

	@Override
	public TradeEntrustMainView onCreateEntrustMain() {
		return new TradeEntrustMainView(getContext()) {
			@Override
			protected int getLayoutId() {
				return R.layout.trade_entrust_plain;
			}
		};
	}

	@Override
	public void onSubmit() {
		getEntrustPage().dismissProgressDialog();
	}
}
