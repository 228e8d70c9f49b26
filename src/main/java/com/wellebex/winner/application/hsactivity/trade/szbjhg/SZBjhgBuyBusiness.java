/*
 * Drives the buy form. A REFRESH action asks for the products (28520, query_type 1) and the fund
 * asset. The product names fill the name spinner, whose tag keeps the whole record set for
 * AccountChangeListener. Submitting sends 28521 with the form's account, code and amount.
 * handleEvent sorts replies by function id and takes any other id as the buy's answer.
 * onCreateEntrustMain must run before a reply arrives, since handleEvent uses the view it stores.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.core.biz.packet.trade.asset.FundAssetPacket;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.callback.EntrustViewActionListener;
import com.wellebex.winner.application.hsactivity.trade.base.model.EntrustAction;
import com.wellebex.winner.application.hsactivity.trade.base.model.EntrustField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

/** 买入 (1-21-23-1-1): the products (28520) to choose in the form; the one chosen is bought (28521). */
public class SZBjhgBuyBusiness extends EntrustBusiness implements EntrustViewActionListener {
	private BjhgBuyEntrustView entrustView;

	public SZBjhgBuyBusiness(WinnerTradeEntrustPage page) {
		super(page);
	}

	@Override
	public void handleEvent(NetworkResponse response) {
		RecordSet result = new RecordSet(response.getMessageBody());
		// Names are added in row order, so an adapter position equals the row index in the tagged
		// record set.
		if (response.getFunctionId() == 28520) {
			List<String> names = new ArrayList<String>();
			for (int i = 0; i < result.getRowCount(); i++) {
				result.setIndex(i);
				names.add(result.getString("stock_name"));
			}
			Spinner products = entrustView.getSpinner(EntrustField.name);
			products.setTag(result);
			products.setAdapter(new ArrayAdapter<String>(getContext(), R.layout.spinner_item_mktbuy, names));
		} else if (response.getFunctionId() == FundAssetPacket.FUNCTION_ID) {
			getEntrustPage().setFieldText(EntrustField.available_funds, new FundAssetPacket(response.getMessageBody()).getEnableBalance());
		} else {
			// After a buy, the form is cleared and only the available funds are asked for again;
			// the product list stays as it was.
			AppUtil.showToast(getContext(), "委托成功，委托编号：" + result.getString("entrust_no"));
			entrustView.onReset();
			NetworkManager.sendRequest(new FundAssetPacket(), getHandler());
		}
	}

	@Override
	public TradeEntrustMainView onCreateEntrustMain() {
		entrustView = new BjhgBuyEntrustView(getContext());
		return entrustView;
	}

	@Override
	public void onEntrustViewAction(int action) {
		if (action == EntrustAction.REFRESH) {
			RecordSet query = new RecordSet(28520);
			query.setValue("query_type", "1");
			NetworkManager.sendRequest(query, getHandler());
			NetworkManager.sendRequest(new FundAssetPacket(), getHandler());
		}
	}

	@Override
	public void onSubmit() {
		RecordSet entrust = new RecordSet(28521);
		// entrust_type 1 is what the buy puts on 28521; the cash order sends 4 on the same
		// function.
		entrust.setValue("entrust_type", "1");
		entrust.setValue("stock_account", getEntrustPage().getFieldValue(EntrustField.stockaccount));
		entrust.setValue("stock_code", getEntrustPage().getFieldValue(EntrustField.code));
		entrust.setValue("entrust_balance", getEntrustPage().getFieldValue(EntrustField.amount));
		NetworkManager.sendRequest(entrust, getHandler());
	}
}
