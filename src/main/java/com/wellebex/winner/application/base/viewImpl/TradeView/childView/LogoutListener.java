/*
 * Callback that NewTradeHomeView receives after a logout click has cleared the current account.
 */
package com.wellebex.winner.application.base.viewImpl.TradeView.childView;

public interface LogoutListener {
    void onLogout();
}
