/*
 * Handles the logout button. It removes the current account from the logged-in list and clears it,
 * then hides the account summary fragment and the password, logout and new-stock-success views.
 * Finally it tells the home view through LogoutListener, if one is attached.
 */
package com.wellebex.winner.application.base.viewImpl.TradeView.childView;

import android.app.Fragment;
import android.view.View;

import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.data.trade.TradeSessionManager;

final class LogoutClickListener implements View.OnClickListener {
    final AbstractGeneralFragment fragment;
    final Fragment loginFragment;

    LogoutClickListener(AbstractGeneralFragment fragment, Fragment loginFragment) {
        this.fragment = fragment;
        this.loginFragment = loginFragment;
    }

    @Override
    public final void onClick(View v) {
        TradeSessionManager accounts = AppContextHolder.getInstance().getTradeManager();

        // The removal must happen before the current account is cleared, because it removes
        // whatever getCurrentAccount returns.
        accounts.getLoginAccounts().remove(accounts.getCurrentAccount());
        accounts.setCurrentAccount(null);

        // loginFragment is the instance captured when showLoginFragment wired this listener.
        fragment.getFragmentManager().beginTransaction().hide(loginFragment).commit();

        fragment.mModifyPasswdRl.setVisibility(View.GONE);
        fragment.mLoginoutBtn.setVisibility(View.GONE);
        fragment.mTvNewStockSuccess.setVisibility(View.GONE);

        if (fragment.listener != null) fragment.listener.onLogout();
    }
}
