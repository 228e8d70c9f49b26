package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.text.Html;
import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.adequacy.data.AnswerItem;

final class ShowDetailListener implements View.OnClickListener {
	final RiskNotifyActivity owner;

	ShowDetailListener(RiskNotifyActivity riskNotify) {
		owner = riskNotify;
	}

	public final void onClick(View v) {
		if (owner.riskInfo != null) {
			// String.format with no arguments still parses the content, so a
			// literal percent sign must be written "%%".
			owner.forwardView.setVisibility(View.GONE);
			owner.riskDetailTv.setText(Html.fromHtml(String.format(
					owner.buildRiskContent(
							owner.productType == AnswerItem.typeFour,
							owner.riskInfo))));
		}
	}
}
