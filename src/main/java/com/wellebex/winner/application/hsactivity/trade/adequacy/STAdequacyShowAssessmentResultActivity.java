/*
 * Shows the user's risk assessment result. Each onResume sends a record set built from 103 and
 * 272, and ResultHandler writes the reply into the text views through setResultText. The title
 * bar's account button is turned into a retest button that opens the questionnaire page id.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractTradeActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.util.BaseCallback;

public class STAdequacyShowAssessmentResultActivity extends
		AbstractTradeActivity {
	protected final void setResultText(int id, String text) {
		// AppUtil.isEmpty decides, and empty text is shown as "--" so no field is left blank.
		if (AppUtil.isEmpty(text))
			((TextView) findViewById(id)).setText("--");
		else
			((TextView) findViewById(id)).setText(text);
	}

	@Override
	protected final void initTitleViews() {
		super.initTitleViews();
		this.retestButton = ((Button) findViewById(R.id.account_button));
		// The title bar button is reused for retesting.
		this.retestButton.setVisibility(View.VISIBLE);
		this.retestButton.setText("重测");
		this.retestButton
				.setOnClickListener(new ReTestClickListener(this));
	}

	public void onWellebexCreate(Bundle savedInstanceState) {
		setContentView(R.layout.stadequacy_activity);
	}

	/**
	 * Sent on every resume, so the result refreshes after the user comes back from a retest.
	 */
	protected void onResume() {
		super.onResume();
		NetworkManager.sendRequest(new RecordSet(103, 272), this.responseHandler);
	}

	private Button retestButton;
	/**
	 * A field initializer runs before any lifecycle call, so the handler is ready by the time
	 * onResume sends.
	 */
	private BaseCallback responseHandler = new ResultHandler(this);
}
