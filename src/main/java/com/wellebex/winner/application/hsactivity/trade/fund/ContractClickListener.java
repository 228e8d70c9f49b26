/*
 * Opens a contract for the client and records that it was opened; item[0] is the contract's name
 * and item[1] the URL of its document.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.trades.R$id;

/**
 * A contract's title or read button: shows the document (its tag is the contract's index) and
 * marks it opened for the fund, so that its box may be ticked.
 */
final class ContractClickListener implements View.OnClickListener {
	final FundEtcContractSignActivity activity;

	ContractClickListener(FundEtcContractSignActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The clicked view's tag must be an Integer index into contractItems.
		String[] item = activity.contractItems.get(((Integer) v.getTag()).intValue());
		String fundCode = activity.resultData.getString("fund_code");
		// The session flag key joins the fund code and the contract name: code 000001 and name X
		// give dianzihetong_server_protocol_pass000001X, which is set to 1.
		AppContextHolder.getInstance().getTradeManager().getCurrentSession().getExtras()
				.put("dianzihetong_server_protocol_pass" + fundCode + item[0], "1");
		((Button) ((View) v.getParent()).findViewById(R$id.tract_read)).setText("已读");
		WebView document = new WebView(activity);
		document.loadUrl(item[1]);
		new AlertDialog.Builder(activity).setTitle(item[0]).setView(document).setPositiveButton("关闭", null).show();
	}
}
