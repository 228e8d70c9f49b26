/*
 * Holds the state behind the logged-in trade summary: the current account, the callback that gets
 * the network replies, and floatProfit, which AccountMessageHandler writes while handling holdings
 * and reads while handling assets. queryAccountData starts that chain, and openBankTransfer opens
 * the bank transfer screen for the same account.
 */
package com.wellebex.winner.application.base.viewImpl.TradeView.childView;

import android.content.Intent;

import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.model.TradeAccount;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.BaseCallback;

public final class LoginSuccHelper {
	LoginSuccFragment fragment;
	protected BaseCallback networkHandler = new AccountMessageHandler(this);
	/**
	 * Read when the helper is built and read again in queryAccountData; openBankTransfer uses
	 * whichever value was read last.
	 */
	TradeAccount account = AppContextHolder.getInstance().getTradeManager().getCurrentAccount();
	double floatProfit;

	public LoginSuccHelper(LoginSuccFragment fragment) {
		this.fragment = fragment;
	}

	public final void queryAccountData() {
		account = AppContextHolder.getInstance().getTradeManager().getCurrentAccount();
		if (account != null) {
			NetworkManager.queryStockHoldings(networkHandler, null, account.isMarginAccount());
		}
	}

	public final void openBankTransfer() {
		if (account != null) {
			String functionId = "1-21-6";
			// 1-21-7 is chosen for a general account when the general config has 1-21-7, or for a
			// margin account when the margin config has it; every other case keeps 1-21-6.
			if (!account.isGeneralAccount() || AppContextHolder.getInstance().getTradeFunctionConfig().getFunction("general", "1-21-7") == null) {
				if (account.isMarginAccount() && AppContextHolder.getInstance().getTradeFunctionConfig().getFunction("margin", "1-21-7") != null) {
					functionId = "1-21-7";
				}
			} else {
				functionId = "1-21-7";
			}
			Intent intent = new Intent();
			intent.putExtra("function_id", functionId);
			intent.putExtra("tradeType", account.getSession().getTradeType());
			intent.putExtra("title_name", "银证转账");
			// Always opens activity 1-21-63 and passes the chosen id as function_id; nothing
			// happens when account is null.
			ActivityNavigator.openActivity(fragment.getActivity(), "1-21-63", intent);
		}
	}
}
