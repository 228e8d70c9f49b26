/*
 * Click listener that dismisses the AlertDialog it was built with, whatever view fired the click;
 * MarginRiskAnalysisActivity attaches it to the OK button of its tip dialogs.
 */
package com.wellebex.winner.trade.bus.margin;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
	final MarginRiskAnalysisActivity activity;
	final AlertDialog dialog;

	DialogDismissListener(MarginRiskAnalysisActivity activity,
			AlertDialog dialog) {
		this.activity = activity;
		this.dialog =dialog;
	}

	/** Closes a dialog of another screen. */
	public DialogDismissListener(AlertDialog dialog) {
		this(null, dialog);
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}

}
