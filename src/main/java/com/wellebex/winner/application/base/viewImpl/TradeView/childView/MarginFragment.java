/*
 * Margin tab fragment: it inflates fragment_margin and, whenever the new-stock count is refreshed,
 * shows the login fragment in is_login_in_margin_fl.
 */
package com.wellebex.winner.application.base.viewImpl.TradeView.childView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellebex.stockwinner.zxzq.R;

public final class MarginFragment extends AbstractGeneralFragment {

	public MarginFragment() {
		layoutMode = 3;

	}

	public static MarginFragment newInstance() {
		MarginFragment f = new MarginFragment();
		Bundle args = new Bundle();
		// TradeChildHelper reads this key; 3 makes it use the "margin" config section and query id
		// 112.
		args.putInt("tradeType", 3);
		f.setArguments(args);
		f.layoutMode = 3;
		return f;
	}

	@Override
	public final View inflateContent(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(R.layout.fragment_margin, container, false);
	}

	@Override
	public final void setupViews() {
		updateNewStockNum();
	}

	@Override
	public final void updateNewStockNum() {
		super.updateNewStockNum();
		showLoginFragment(R.id.is_login_in_margin_fl);
	}

}
