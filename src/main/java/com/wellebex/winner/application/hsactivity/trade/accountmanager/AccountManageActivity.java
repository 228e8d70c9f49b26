/*
 * Shows the current trade account and the default trade type, and routes every tap to one
 * AccountManageClickListener. The taps come from the change-account row, the default-trade row,
 * the logout button and the two option rows of a bottom popup. The popup is built here but this
 * class never shows it, and popupWindow and accountTypeText are package-private. onResume hides
 * the logout button when the trade manager holds no users.
 */
package com.wellebex.winner.application.hsactivity.trade.accountmanager;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractTradeActivity;
import com.wellebex.winner.model.UserInfo;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;

import java.util.List;

/**
 * 账户切换页
 */

public class AccountManageActivity extends AbstractTradeActivity {

	TextView accountTypeText;
	PopupWindow popupWindow;
	private RelativeLayout accountLayout;
	private TextView currentAccountText;
	private View.OnClickListener clickListener;

	/**
	 * Order matters: index 0 matches stored type 1 and row id 100, and index 1 matches type 3 and
	 * row id 101.
	 */
	String[] accountTypes = { "普通交易", "融资融券" };

	@Override
	public CharSequence getCustomeTitle() {
		return getResources().getString(R.string.account_manage);
	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		setContentView(R.layout.account_manage_layout);

		// One listener instance serves all the clickable views here, including the popup rows
		// created below.
		clickListener = new AccountManageClickListener(this);

		// 切换账户
		View view = findViewById(R.id.account_change_layout);
		view.setOnClickListener(clickListener);
		accountLayout = (RelativeLayout) view;
		// 默认交易方式设置

		view = findViewById(R.id.setting_def_trade);
		view.setOnClickListener(clickListener);

		currentAccountText = (TextView) findViewById(R.id.changeTextView);
		accountTypeText = (TextView) findViewById(R.id.def_acount_type);

		if ("gszq".equals(AppContextHolder.getInstance().getConfig().getValue("app_type"))) {
			accountLayout.setBackgroundResource(R.drawable.stock_item_bgd1);
		}

		// 1: 普通交易, 3: 融资融券
		int accountType = AppUtil.toInt(String.valueOf(AppContextHolder.getInstance().getConfig().getRuntimeConfig().getValue("hs_setting_default_trade_type")), 0);
		if (accountType == 1) {
			accountTypeText.setText(accountTypes[0]);
		} else if (accountType == 3) {
			accountTypeText.setText(accountTypes[1]);
		}

		UserInfo userInfo = AppContextHolder.getInstance().getTradeManager().getCurrentUser();
		if (userInfo != null) {
			StringBuffer buffer = AppUtil.buildAccountText(userInfo.getAccountInfo());
			currentAccountText.setText(buffer.toString());
		} else
			currentAccountText.setText("");

		view = findViewById(R.id.logout_btn);
		view.setOnClickListener(clickListener);

		// Popup Window
		RelativeLayout rootLayout = new RelativeLayout(this);
		rootLayout.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		rootLayout.setGravity(Gravity.BOTTOM);
		rootLayout.setBackgroundResource(R.color.transparent);

		LinearLayout optionsLayout = new LinearLayout(this);
		optionsLayout.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		optionsLayout.setOrientation(LinearLayout.VERTICAL);
		optionsLayout.setBackgroundResource(R.color.gray);

		for (int i = 0; i < accountTypes.length; i++) {
			String sort = accountTypes[i];

			TextView textView = new TextView(this);
			LinearLayout.LayoutParams layoutParas = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					AppUtil.dip2px(46));
			// The one-pixel gap lets the gray list background show as a line between rows.
			layoutParas.bottomMargin = 1;
			textView.setLayoutParams(layoutParas);
			textView.setText(sort);
			textView.setTextSize(16);
			textView.setTypeface(Typeface.DEFAULT_BOLD);
			textView.setGravity(Gravity.CENTER);
			// Gives the rows ids 100 and 101 so the shared listener can tell them apart from the
			// layout views.
			textView.setId(100 + i);
			textView.setOnClickListener(clickListener);
			textView
					.setTextColor(getResources().getColor(
							R.color.black));
			optionsLayout.addView(textView);
		}
		rootLayout.addView(optionsLayout);

		popupWindow = new PopupWindow(this);
		popupWindow.setContentView(rootLayout);
		popupWindow.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		popupWindow.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
		// Black at alpha 0xb0 out of 0xff, which dims the screen behind the options.
		ColorDrawable cd = new ColorDrawable(0xb0000000);
		popupWindow.setBackgroundDrawable(cd);
		// Focusable, so the popup takes touches and the back key while it is open.
		popupWindow.setFocusable(true);

	}

	@Override
	public void onResume() {
		super.onResume();
		List<UserInfo> infos = AppContextHolder.getInstance().getTradeManager().getUsers();
		// Only hides the button; a later resume with users does not show it again.
		if (infos == null || infos.size() == 0) {
			findViewById(R.id.logout_btn).setVisibility(View.GONE);
		}
	}

}
