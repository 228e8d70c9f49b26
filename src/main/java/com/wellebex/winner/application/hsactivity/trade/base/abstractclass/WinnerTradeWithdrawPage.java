/*
 * Adds a row action to the table page. When the business is a TradeEventListener, create wires
 * list taps to onItemClick. A tap shows the business' option menu, or a one-entry default. Any
 * option leads to a confirm dialog whose positive answer calls onSubmit with the tapped position.
 * handleEvent passes each reply to the base first, then sends the table query again when the
 * reply's function id matches the business' withdraw id, so the list refreshes after the action.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.application.hsactivity.trade.base.items.OptionAdapter;
import com.wellebex.winner.application.hsactivity.trade.base.listener.TradeEventListener;

/**
 * A table page whose rows take an action (the business is a TradeEventListener): a tap on a row
 * offers the business' options, asks its question and hands the row to onSubmit. After the answer
 * to the action's request the rows are queried again.
 */
public class WinnerTradeWithdrawPage extends WinnerTradeTablePage implements AdapterView.OnItemClickListener {

	@Override
	protected void handleEvent(NetworkResponse response) {
		// The base handling runs first, so the business sees the reply before the list is queried
		// again.
		super.handleEvent(response);
		// A withdraw id of 0 never triggers the new query, even if a reply carries function id 0.
		if (business instanceof TradeEventListener && ((TradeEventListener) business).getWithdrawFunctionId() != 0
				&& response.getFunctionId() == ((TradeEventListener) business).getWithdrawFunctionId()) {
			sendQuery();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
		// Taps are wired only when the business is a TradeEventListener, so this cast matches that
		// condition.
		final TradeEventListener listener = (TradeEventListener) business;
		OptionAdapter options = listener.onCreateOptionAdapter();
		if (options == null) {
			options = new OptionAdapter(this);
			options.addOption("撤单");
		}
		// The chosen index, which, is not used. Every option leads to the same question and the
		// same onSubmit(position).
		new AlertDialog.Builder(this).setAdapter(options, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				String question = listener.getWithdrawConfirmMsg();
				// A null question falls back to the built-in default text.
				new AlertDialog.Builder(WinnerTradeWithdrawPage.this).setTitle("提示")
						.setMessage(question == null ? "确定撤单？" : question)
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface confirm, int button) {
								// position is the row tapped when the menu opened, captured as a
								// final value.
								listener.onSubmit(position);
							}
						}).setNegativeButton("取消", getNegativeButtonOnClickListener()).show();
			}
		}).show();
	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		super.onWellebexCreate(savedInstanceState);
		if (business instanceof TradeEventListener) {
			((ListView) findViewById(R.id.trade_list)).setOnItemClickListener(this);
		}
	}
}
