/*
 * Compares the fund's risk level with the client's and either subscribes at once or first asks the
 * client to accept the higher risk.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.util.AppUtil;

/**
 * The risk check of a fund entrust outside the suitability flow: a fund above the client's risk
 * level is subscribed only once the client accepts the risk (risk flag "1").
 */
final class FundEntrustHelper {
	private final FundRengouActivity activity;

	FundEntrustHelper(FundRengouActivity activity) {
		this.activity = activity;
	}

	/** Checks the fund of an entrust of the given business ("20": subscription) and sends it. */
	void submit(String fundCode, String fundName, String businessFlag) {
		// Both levels parse to int, with 0 as the fallback. A fund at 4 and a client at 3 bring up
		// the question first, while an unreadable fund level counts as 0 and passes straight
		// through.
		int clientLevel = AppUtil.toInt(AppContextHolder.getInstance().getTradeManager().getCurrentUser().getRiskLevel(), 0);
		if (AppUtil.toInt(activity.fundRiskLevel, 0) <= clientLevel) {
			activity.doRengou("");
			return;
		}
		new AlertDialog.Builder(activity).setTitle("风险提示")
				.setMessage(fundName + "(" + fundCode + ")的风险等级高于您的风险承受能力，是否继续？")
				.setPositiveButton("继续", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Only the continue button subscribes; cancel leaves the form as it is.
						activity.doRengou("1");
					}
				}).setNegativeButton("取消", null).show();
	}
}
