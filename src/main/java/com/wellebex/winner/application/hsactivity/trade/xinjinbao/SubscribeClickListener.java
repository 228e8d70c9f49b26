/*
 * Validates the subscribe form on click: it requires a selected fund code, a non-empty amount, and
 * an amount that passes the numeric pattern. It shows a toast and stops at the first failure.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.view.View;

import com.wellebex.winner.util.AppUtil;

import java.util.regex.Pattern;

final class SubscribeClickListener implements
		android.view.View.OnClickListener {
    final SubscribeByHandActivity activity;

	SubscribeClickListener(SubscribeByHandActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		String code = "";
		// No selection (the list not yet loaded) leaves code empty, and the check below rejects it.
		if (activity.productCodeSpinner.getSelectedItem() != null) {
			code = activity.productCodeSpinner.getSelectedItem()
					.toString();
		}

		// 基金代码
		if (AppUtil.isEmpty(code)) {
			this.activity.showToast("代码不能为空");
			return;
		}

		// 金额非空
		if (AppUtil.isEmpty(this.activity.getSubscribeAmount())) {
			this.activity.showToast("请输入申购金额");
			return;
		}
		// 金额一定为数字
		final Pattern pattern = Pattern
				.compile("^((0|[0-9]+\\.[0-9]*[1-9][0-9]*)|([0-9]*[1-9][0-9]*\\.[0-9]+)|([0-9]*[1-9][0-9]*))$");
		if (!pattern.matcher(this.activity.getSubscribeAmount()).matches()) {
			this.activity.showToast("请输入数字类型");
			return;
		}
		this.activity.showError("");
	}
}
