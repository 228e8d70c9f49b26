/*
 * Reacts to a new selection in the cash redeem screen's product list. It moves the activity's
 * account cursor to that row, then refreshes the fund name and status spinner and reloads the
 * redeem info.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.base.AppContextHolder;
import com.tendcloud.tenddata.TCAgent;

final class CashRedeemItemSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {
    CashRedeemItemSelectedListener(CashRedeemActivity activity) {
        this.activity = activity;
    }

    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Records an analytics event through TCAgent only when the config value talkigdata_enable
        // is "1". equals is called on the returned value, so getValue must return a non-null
        // value.
        if (AppContextHolder.getInstance().getConfig().getValue("talkigdata_enable").equals("1")) {
            TCAgent.onEvent(view.getContext(), "300063", "产品代码");
        }
        // Without loaded account info the selection is ignored. setIndex must run first because
        // the getters below read the row it selects.
        if (activity.accountInfo != null) {
            activity.accountInfo.setIndex(position);
            activity.nameText.setText(activity.accountInfo.getFundName());
            int status_index = CashRedeemActivity.findStatusIndex(activity, activity.accountInfo.getStatus());
            activity.statusSpinner.setSelection(status_index);
            activity.loadRedeemInfo();
        }
    }

    public final void onNothingSelected(AdapterView<?> parent) {
    }

    final CashRedeemActivity activity;
}
