/*
 * Handles the two buttons of AdequacyForbidDialog: the product button only closes the dialog,
 * while any other view opens page 1-21-4-27-1 from the dialog's activity and then closes it.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.view.View;

import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.ActivityNavigator;

final class ForbidClickListener implements View.OnClickListener {
	final AdequacyForbidDialog forbidView;
	
	ForbidClickListener(AdequacyForbidDialog dialog) {
		forbidView = dialog;
	}
	
	@Override
	public final void onClick(View v) {
		if (v.getId() == R.id.product_btn) {
			forbidView.dismiss();
		} else {
			ActivityNavigator.openActivity(forbidView.activity, "1-21-4-27-1");
			forbidView.dismiss();
		}
	}
}
