/*
 * Drives the withdrawal-reservation form. A REFRESH action shows the session's fund account and
 * asks 28520 with query_type 2, and the reply's enable_balance values are summed into the
 * available field. Submitting sends 28521 with entrust_type 4 and the typed amount. Any reply
 * other than 28520 is taken as that answer, after which the form is cleared and refreshed.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.callback.EntrustViewActionListener;
import com.wellebex.winner.application.hsactivity.trade.base.model.EntrustAction;
import com.wellebex.winner.application.hsactivity.trade.base.model.EntrustField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.AppUtil;

import java.math.BigDecimal;

/**
 * 预约取款 (1-21-23-7): the fund account and what may be taken (the contracts' balances, 28520)
 * show; the amount typed is reserved to be taken (28521).
 */
public class SZBjhgCashOrderBusiness extends EntrustBusiness implements EntrustViewActionListener {
	private CashOrderEntrustView entrustView;

	public SZBjhgCashOrderBusiness(WinnerTradeEntrustPage page) {
		super(page);
	}

	@Override
	public void handleEvent(NetworkResponse response) {
		RecordSet result = new RecordSet(response.getMessageBody());
		if (response.getFunctionId() == 28520) {
			// BigDecimal keeps the sum exact: rows of 100.10 and 200.05 give 300.15, and no rows
			// give 0. toPlainString keeps exponent notation out of the field.
			BigDecimal total = BigDecimal.ZERO;
			for (int i = 0; i < result.getRowCount(); i++) {
				result.setIndex(i);
				total = total.add(new BigDecimal(result.getString("enable_balance")));
			}
			getEntrustPage().setFieldText(EntrustField.enable_balance, total.toPlainString());
		} else {
			AppUtil.showToast(getContext(), "预约成功，委托编号：" + result.getString("entrust_no"));
			entrustView.onReset();
			// Calling the action handler directly runs the refresh again, so the fund account and
			// the balance are fetched anew after the reservation.
			onEntrustViewAction(EntrustAction.REFRESH);
		}
	}

	@Override
	public TradeEntrustMainView onCreateEntrustMain() {
		entrustView = new CashOrderEntrustView(getContext());
		return entrustView;
	}

	@Override
	public void onEntrustViewAction(int action) {
		if (action == EntrustAction.REFRESH) {
			getEntrustPage().setFieldText(EntrustField.fundaccount,
					AppContextHolder.getInstance().getTradeManager().getCurrentSession().getFundAccount());
			RecordSet query = new RecordSet(28520);
			query.setValue("query_type", "2");
			NetworkManager.sendRequest(query, getHandler());
		}
	}

	@Override
	public void onSubmit() {
		RecordSet entrust = new RecordSet(28521);
		entrust.setValue("entrust_type", "4");
		// Only the amount is put on the request; unlike the buy, no account or code is set.
		entrust.setValue("entrust_balance", getEntrustPage().getFieldValue(EntrustField.balance));
		NetworkManager.sendRequest(entrust, getHandler());
	}
}
