/*
 * Opens the activity whose name is given, passing the title as the "title" intent extra.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.Intent;

import com.wellebex.winner.application.hsactivity.trade.base.activity.TradeMainActivity;
import com.wellebex.winner.util.ActivityNavigator;

public class CashProtectActivity  extends TradeMainActivity{
	@Override
	protected final void openFunction(String activityName, String title){
		Intent intent = new Intent();
		intent.putExtra("title", title);
		// When the name is null nothing opens, although the intent has already been built.
		if(activityName!=null){	
			ActivityNavigator.openActivity(this, activityName, intent);		
		}
	}
}
