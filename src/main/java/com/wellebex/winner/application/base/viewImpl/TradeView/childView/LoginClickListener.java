/*
 * Opens the login screen for the fragment's trade type when the login button is tapped, marking
 * the request as login only.
 */
package com.wellebex.winner.application.base.viewImpl.TradeView.childView;

import android.content.Intent;
import android.view.View;

import com.wellebex.winner.util.ActivityNavigator;

final class LoginClickListener implements View.OnClickListener {
    final AbstractGeneralFragment fragment;

    LoginClickListener(AbstractGeneralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        TradeChildHelper helper = this.fragment.controller;

        Intent intent = new Intent();
        intent.putExtra("tradeType", helper.tradeType);
        intent.putExtra("is_only_login", true);

        // Navigation is keyed by the activity id "1-21-1"; the extras carry the trade type and the
        // login-only flag.
        ActivityNavigator.openActivity(helper.fragment.getActivity(), "1-21-1", intent);
    }
}
