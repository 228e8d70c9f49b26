/*
 * Signing screen view adding account-opening prompts, limit display, selected code, retained
 * amount, loading state and toasts.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund;

import android.content.DialogInterface;

import com.wellebex.protocol.common.packet.trade.base.ActionResult;

/**
 * 签署协议
 */
public interface SignView extends BaseView {

	void confirmOpenAccount();

	void showUpLimit(String limit);

	String getSelectedCode();

	/**
	 * Overloads the inherited showRequestData(RecordSet) with an ActionResult parameter.
	 */
	void showRequestData(ActionResult actionResult);

	@Override
	void showConfirm(String message, String fundCode,
			DialogInterface.OnClickListener... listeners);

	void setLoading(boolean isLoading);

	String getRetainAmount();

	void showToast(final String message);

}
