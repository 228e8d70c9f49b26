/*
 * Builds an empty intent carrying only the trade type, read from the fragment's controller at
 * click time. It then opens the function code through ActivityNavigator from the fragment's
 * activity.
 */
package com.wellebex.winner.application.base.viewImpl.TradeView.childView;

import android.content.Intent;
import android.view.View;

import com.wellebex.winner.util.ActivityNavigator;

/**
 * Opens the password change (1-21-2) for the fragment's trade type.
 */
final class ModifyPasswordClickListener implements View.OnClickListener {
    final AbstractGeneralFragment fragment;

    ModifyPasswordClickListener(AbstractGeneralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("tradeType", fragment.controller.tradeType);
        ActivityNavigator.openActivity(fragment.getActivity(), "1-21-2", intent);
    }
}
