/*
 * Trade menu screen for the "1-21-6" group. openFunction turns a chosen menu key into an intent
 * and opens the matching activity. getCustomeTitle picks the screen title from the current
 * account's trade type.
 */
package com.wellebex.winner.application.hsactivity.trade.bank;

import android.content.Intent;
import android.widget.RelativeLayout;

import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.base.activity.TradeMainActivity;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.ActivityNavigator;

public class BankTradeActivity extends TradeMainActivity {
    
    public RelativeLayout screenLayout;
    private int tradeType = 1; 
    
    @Override
    protected final void openFunction(String menuKey, String title) {
        Intent backIntent = new Intent();
        backIntent.putExtra("title", title);

        // The title is put into the intent before this check, but a null key returns without
        // opening anything.
        if (null == menuKey) {
            return;
        }

        // Only "1-21-6-1" and "1-21-6-2" set key_bank, to true and false respectively. Those two
        // keys and "1-21-6-4" also set fromActivity. Any other key gets only title and
        // next_activity_id.
        if (menuKey.equals("1-21-6-1")) {
            backIntent.putExtra("key_bank", true);
            backIntent.putExtra("fromActivity", "1-21-6-1");
        } else if (menuKey.equals("1-21-6-2")) {
            backIntent.putExtra("key_bank", false);
            backIntent.putExtra("fromActivity", "1-21-6-2");
        } else if (menuKey.equals("1-21-6-4")) {
            backIntent.putExtra("fromActivity", "1-21-6-4");
        }

        backIntent.putExtra("next_activity_id", menuKey);
        ActivityNavigator.openActivity(this, menuKey, backIntent);
    }
    
    @Override
    public CharSequence getCustomeTitle() {
        // Besides returning the title, this looks up the screen layout and, when app_type is
        // "gszq", sets its background. It therefore needs the content view to be in place when
        // called.
        screenLayout = (RelativeLayout)this.findViewById(R.id.screen);
        if ("gszq".equals(AppContextHolder.getInstance().getConfig().getValue("app_type")) && null != screenLayout ){
            screenLayout.setBackgroundResource(R.drawable.stock_item_bgd1);
        }

        // tradeType is reset to 1 on every call, so with no current account the plain "1-21-6"
        // title is used.
        tradeType = 1;
        if (AppContextHolder.getInstance().getTradeManager().getCurrentAccount() != null){
            tradeType = AppContextHolder.getInstance().getTradeManager().getCurrentAccount().getSession().getTradeType();
        }

        // 3 为融资融券账户，4 为期权账户
        if (tradeType == 3) {
            return AppContextHolder.getInstance().getTradeFunctionConfig().getTitle("margin", "1-21-6");
        } else if (tradeType == 4) {
            return AppContextHolder.getInstance().getTradeFunctionConfig().getTitle("option", "1-21-6");
        } else {
            return AppContextHolder.getInstance().getTradeFunctionConfig().getTitle("1-21-6");
        }
    }
}
