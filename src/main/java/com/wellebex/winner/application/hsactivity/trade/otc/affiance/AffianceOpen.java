package com.wellebex.winner.application.hsactivity.trade.otc.affiance;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;

/** 开户 (1-21-21-2-1). */
public class AffianceOpen extends EntrustBusiness {
	public AffianceOpen(WinnerTradeEntrustPage page) {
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
