/*
 * Extends the shared fund view with amount input, form reset, the confirmed fund code and toasts.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund;

/**
 * 确认
 */
public interface ConfirmView extends BaseView {

	String getInputAmount();

	void resetForm();

	String getConfirmFundCode();

	void showToast(String string);
}
