/*
 * Main menu screen for quote repurchase. On create it loads RepurchaseConfig if it is not loaded
 * yet and resets RepurchaseDialog on every create. openFunction routes menu keys: "1-21-11-15",
 * "1-21-11-12" and "1-21-11-13" first show a RepurchaseDialog and open their activity only from
 * its callback, while any other key opens directly.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.content.Intent;
import android.os.Bundle;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.winner.application.hsactivity.trade.base.activity.TradeMainActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.config.RepurchaseConfig;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli.RepurchaseDialog;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli.RepurchaseDialogClickListener;
import com.wellebex.winner.util.ActivityNavigator;

/**
 * 报价回购主题页
 * 
 */
public class QuoteRepurchaseActivity extends TradeMainActivity {

    @Override
    protected final void openFunction(final String menuKey, final String title) {
        // menuKey must not be null, since equals is called on it before any check.
        if (menuKey.equals("1-21-11-15")) {
            RepurchaseDialog repurchaseDialog = new RepurchaseDialog(this, 0,
                    new RepurchaseDialogClickListener() {

                        // All of the callback's arguments are ignored. It only opens the menu
                        // key's activity with title and next_activity_id, so cancelling the dialog
                        // without reaching the callback opens nothing.
                        @Override
                        public void callBack(RecordSet positionSet, int projectTypes, String triggerProportion,
                                String repurchaseDayLimit, String riskControlBalance,String restoreProportion) {
                            Intent intent = new Intent();
                            intent.putExtra("title", title);
                            intent.putExtra("next_activity_id", menuKey);
                            ActivityNavigator.openActivity(QuoteRepurchaseActivity.this, menuKey, intent);
                        }
                    });
            repurchaseDialog.showDefaultDialog();
        } else if (menuKey.equals("1-21-11-12") || menuKey.equals("1-21-11-13")) {
            // "1-21-11-13" gives type 1 and "1-21-11-12" gives type 0. These keys use
            // showTypeDialog, whereas "1-21-11-15" uses showDefaultDialog with type 0.
            int type = menuKey.equals("1-21-11-13") ? 1 : 0;
            RepurchaseDialog repurchaseDialog = new RepurchaseDialog(this, type,
                    new RepurchaseDialogClickListener() {

                        @Override
                        public void callBack(RecordSet positionSet, int projectTypes, String triggerProportion,
                                String repurchaseDayLimit, String riskControlBalance,String restoreProportion) {
                            Intent intent = new Intent();
                            intent.putExtra("title", title);
                            intent.putExtra("next_activity_id", menuKey);
                            ActivityNavigator.openActivity(QuoteRepurchaseActivity.this, menuKey, intent);
                        }
                    });
            repurchaseDialog.showTypeDialog();
        } else {
            // Keys opened directly carry only the title, without next_activity_id.
            Intent backIntent = new Intent();
            backIntent.putExtra("title", title);
            ActivityNavigator.openActivity(this, menuKey, backIntent);
        }
    }

    @Override
    public void onWellebexCreate(Bundle savedInstanceState) {
        super.onWellebexCreate(savedInstanceState);
        // The config is loaded only when isLoaded reports it is not yet loaded, so re-creating
        // this screen does not reload it. RepurchaseDialog.reset still runs on each create.
        if (!RepurchaseConfig.isLoaded()) {
            RepurchaseConfig.load();
        }
        RepurchaseDialog.reset();
    }
}
