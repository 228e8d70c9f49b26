/*
 * Decides where the risk notice popup's button leads, based on the match texts of its risk info.
 * onPrepare runs first. An overall mismatch jumps to "1-21-4-27-6", the forbid dialog id in
 * AdequacyUtil. Matches on risk level, term and kind call onNext. Any other case jumps to
 * "1-21-4-27-7", the warn dialog id, with product type and fund company added. Each branch
 * dismisses the popup even when no callback is set.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.content.Intent;
import android.view.View;

final class ResultButtonListener implements View.OnClickListener {
	final RiskNotifyActivity owner;

	ResultButtonListener(RiskNotifyActivity riskNotify) {
		owner = riskNotify;
	}

	public final void onClick(View v) {
		this.owner.onPrepare();
		// The overall flag is checked first, so a total mismatch goes to the forbid page even when
		// all three parts match.
		if (!AdequacyUtil.isMatched(this.owner.riskInfo.getTotalMatch())) {
			Intent intent = new Intent();
			intent.putExtra("stadequacy_data", this.owner.riskInfo);
			if (this.owner.callback != null)
				this.owner.callback.onJump("1-21-4-27-6", intent);
			this.owner.dismiss();
		} else if ((AdequacyUtil.isMatched(this.owner.riskInfo.getRiskLevelMatch()))
				&& (AdequacyUtil.isMatched(this.owner.riskInfo.getInvestTermMatch()))
				&& (AdequacyUtil.isMatched(this.owner.riskInfo.getInvestKindMatch()))) {
			if (this.owner.callback != null)
				this.owner.callback.onNext();
			this.owner.dismiss();
		} else {
			// This branch covers an overall match where at least one of level, term or kind does
			// not match.
			Intent intent = new Intent();
			intent.putExtra("stadequacy_data", this.owner.riskInfo);
			intent.putExtra("sta_product_type", this.owner.productType);
			intent.putExtra("fund_company",
					this.owner.getIntentSafe().getStringExtra("fund_company"));
			if (this.owner.callback != null)
				this.owner.callback.onJump("1-21-4-27-7", intent);
			this.owner.dismiss();
		}
	}
}
