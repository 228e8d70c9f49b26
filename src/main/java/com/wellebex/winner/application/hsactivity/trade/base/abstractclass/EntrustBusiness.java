/*
 * Base for an entrust page's business. It holds one WinnerTradeEntrustPage, through which it gets
 * its context and handler, and every hook has a do-nothing default, so a subclass overrides only
 * what its page needs.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.content.Context;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.util.BaseCallback;

/**
 * The business of an entrust page: the form it shows (onCreateEntrustMain), the entrust it sends
 * once the form is confirmed (onSubmit), the list under the form (onListQuery) and the answers.
 */
public abstract class EntrustBusiness {
	private final WinnerTradeEntrustPage entrustPage;

	public EntrustBusiness(WinnerTradeEntrustPage entrustPage) {
		this.entrustPage = entrustPage;
	}

	/** Whether the entrust needs an electronic contract first. */
	public boolean checkEtcContract() {
		// False lets the entrust go ahead without that check.
		return false;
	}

	public Context getContext() {
		return entrustPage;
	}

	/** The question asked before the entrust goes out. */
	public String getEntrustConfirmMsg() {
		return "确认委托？";
	}

	public WinnerTradeEntrustPage getEntrustPage() {
		return entrustPage;
	}

	public BaseCallback getHandler() {
		return entrustPage.getHandler();
	}

	/** A parameter of the list query; null for none. */
	public String getListParam() {
		return null;
	}

	/** Handles an answer to the entrust or another request than the list; none by default. */
	public void handleEvent(NetworkResponse response) {
	}

	/** The form of the page; an empty one by default. */
	public TradeEntrustMainView onCreateEntrustMain() {
		// An anonymous subclass whose only job is to supply the plain layout id.
		return new TradeEntrustMainView(getContext()) {
			@Override
			protected int getLayoutId() {
				return R.layout.trade_entrust_plain;
			}
		};
	}

	/** The query of the list under the form; null for none. */
	public RecordSet onListQuery() {
		return null;
	}

	/** Sends the entrust; the form has been checked and confirmed. Nothing is sent by default. */
	public void onSubmit() {
		// Closes the page's progress dialog, because no request goes out whose answer would close
		// it.
		entrustPage.dismissProgressDialog();
	}
}
