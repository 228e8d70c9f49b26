/*
 * Builds a vertical layout with a switch bar over a frame, adds both trade homes to the frame
 * through the activity's FragmentManager, and lets the switches show one at a time. show keeps the
 * shown index, the switch styling and the fragment visibility in step, then calls onResume so the
 * current trade account follows the shown home. onLogout reruns that same step. Construction
 * registers this view in ViewRegistry first and ends by showing the general home.
 */
package com.wellebex.winner.application.base.viewImpl.TradeView;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.base.BaseView;
import com.wellebex.winner.application.base.viewImpl.TradeView.childView.AbstractGeneralFragment;
import com.wellebex.winner.application.base.viewImpl.TradeView.childView.LogoutListener;
import com.wellebex.winner.application.base.viewImpl.TradeView.childView.MarginFragment;
import com.wellebex.winner.application.base.viewImpl.TradeView.childView.TradeFragment;
import com.wellebex.winner.core.ViewRegistry;
import com.wellebex.winner.model.TradeAccount;

/**
 * The trade tab: the general trade home (TradeFragment) and the margin trade home
 * (MarginFragment), one shown at a time under a switch. It is its activity's view in the
 * ViewRegistry, so the homes tell it of a logout; each time it shows, the home shown makes the
 * login of its trade type the current one and shows its login state again.
 */
public class NewTradeHomeView extends BaseView implements LogoutListener {
	/**
	 * The order matches titles and switches: index 0 is the general home, 1 the margin home.
	 */
	private AbstractGeneralFragment[] homes;
	private Button[] switches;
	/**
	 * Index into homes of the home on screen; onResume reads it.
	 */
	private int shown;

	public NewTradeHomeView(Context context, String viewKey, Bundle bundle) {
		super(context, viewKey, bundle);
		init();
	}

	@Override
	public void init() {
		Activity activity = (Activity) context;
		ViewRegistry.getInstance().register(activity, this);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		LinearLayout bar = new LinearLayout(context);
		root.addView(bar);
		FrameLayout frame = new FrameLayout(context);
		// The generated id names the frame as the container in the fragment transactions below.
		frame.setId(View.generateViewId());
		// Height 0 with weight 1 lets the frame take all the height the switch bar leaves.
		root.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		contentView = root;
		homes = new AbstractGeneralFragment[] {TradeFragment.newInstance(), MarginFragment.newInstance()};
		switches = new Button[homes.length];
		// Must have as many entries as homes, in the same order.
		String[] titles = {"普通交易", "融资融券"};
		for (int i = 0; i < homes.length; i++) {
			// Copied into a final local so each click listener keeps its own index.
			final int index = i;
			switches[i] = new Button(context);
			switches[i].setText(titles[i]);
			switches[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					show(index);
				}
			});
			bar.addView(switches[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			// Each home is added in its own transaction, and both start visible until show(0)
			// below hides the margin home.
			activity.getFragmentManager().beginTransaction().add(frame.getId(), homes[i]).commit();
		}
		// Shows the general home and, through onResume, already makes its login the current
		// account during construction.
		show(0);
	}

	@Override
	public void onLogout() {
		// Looks up the login of the shown type again; if none is left, the current account is left
		// as it was.
		onResume();
	}

	/**
	 * Makes the latest login of the shown home's trade type, where there is one, the current one: the
	 * home's summary, logout and functions are then that login's. Shows its login state again.
	 */
	@Override
	public void onResume() {
		// Each home must carry a tradeType argument; a home without arguments would throw here.
		TradeAccount login = AppContextHolder.getInstance().getTradeManager()
				.getLoginAccount(homes[shown].getArguments().getInt("tradeType"));
		if (login != null) {
			AppContextHolder.getInstance().getTradeManager().setCurrentAccount(login);
		}
		// Right after a home is added its view does not exist yet, because commits run later, so
		// the count refresh is skipped until it does.
		if (homes[shown].getView() != null) {
			homes[shown].updateNewStockNum();
		}
	}

	/** Shows one home, hiding the other. */
	private void show(int index) {
		FragmentTransaction transaction = ((Activity) context).getFragmentManager().beginTransaction();
		for (int i = 0; i < homes.length; i++) {
			Fragment home = homes[i];
			if (i == index) {
				transaction.show(home);
			} else {
				transaction.hide(home);
			}
			switches[i].setSelected(i == index);
			switches[i].setBackgroundColor(context.getResources().getColor(i == index ? R.color.tab_selected : R.color.tab_normal));
			switches[i].setTextColor(context.getResources().getColor(i == index ? R.color.tab_text_selected : R.color.tab_text_normal));
		}
		// One transaction for all homes, so the hide and the show land together.
		transaction.commit();
		// Set before onResume, which reads it. Example: tapping 融资融券 sets shown to 1, so onResume
		// looks up the margin home's trade type.
		shown = index;
		onResume();
	}
}
