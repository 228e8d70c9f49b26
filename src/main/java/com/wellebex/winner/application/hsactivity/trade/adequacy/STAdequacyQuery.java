/*
 * Shows the current user's risk level, level name and assessment end date. It reads them again on
 * each resume, so values changed on another page appear on return. The title depends on whether
 * the broker code is "htzq".
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.os.Bundle;
import android.widget.TextView;

import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.TradePage;
import com.wellebex.winner.model.UserInfo;
import com.wellebex.stockwinner.zxzq.R;

public class STAdequacyQuery extends TradeAbstractActivity implements
		TradePage {

	private TextView levelText;

	private TextView nameText;

	private TextView endDateText;

	@Override
	public CharSequence getCustomeTitle() {
		if ("htzq".equals(AppContextHolder.getInstance().getBrokerCode()))
			return getResources().getString(R.string.adequacy_result_query);
		else
			return getResources().getString(R.string.adequacy_query);
	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		setContentView(R.layout.adequacy_query_activity);

		levelText = (TextView) findViewById(R.id.ade_level);
		nameText = (TextView) findViewById(R.id.ade_name);
		endDateText = (TextView) findViewById(R.id.ade_end_date);
	}

	@Override
	protected void onResume() {
		super.onResume();

		UserInfo ui = AppContextHolder.getInstance().getTradeManager().getCurrentUser();
		// Without a current user, the labels keep their previous text.
		if (ui != null) {
			// A level of 3 shows as "3级".
			levelText.setText(ui.getRiskLevel() + "级");
			nameText.setText(ui.getRiskLevelName());
			endDateText.setText("风险评测到期日为"
					+ ui.getRiskEndDate() + ",请于此日期前再次参加评测！");
		}
	}
}
