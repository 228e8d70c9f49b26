/*
 * Click handler for the buttons on the cash query rows. A tapped row button moves resultData to
 * its row and opens a popup offering 修改 and 注销. The 修改 button reuses this same listener, and a tap
 * on a button without a row tag opens the modify dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * A row's action button selects the row and offers 修改 and 注销 on a popup under the button;
 * 修改 (this listener again, on a button without a row) opens the change dialog.
 */
final class MenuClickListener implements View.OnClickListener {
	final CashQueryActivity activity;

	MenuClickListener(CashQueryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Any popup still showing is closed first, so at most one is open.
		if (activity.popupWindow != null) {
			activity.popupWindow.dismiss();
		}
		// Row buttons carry their row index as an Integer tag; the popup's 修改 button has no tag,
		// so it takes this branch.
		if (!(v.getTag() instanceof Integer)) {
			CashQueryActivity.showModifyDialog(activity);
			return;
		}
		// Moving resultData to the tapped row lets the modify dialog and the cancel request read
		// that row later.
		activity.resultData.setIndex((Integer) v.getTag());
		LinearLayout menu = new LinearLayout(activity);
		Button modify = new Button(activity);
		modify.setText("修改");
		modify.setOnClickListener(this);
		menu.addView(modify);
		Button cancel = new Button(activity);
		cancel.setText("注销");
		cancel.setOnClickListener(activity.cancelListener);
		menu.addView(cancel);
		activity.popupWindow = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		activity.popupWindow.showAsDropDown(v);
	}
}
