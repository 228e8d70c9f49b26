package com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund;

/**
 * 基金选择view
 */
public interface FundView extends BaseView {
	String getSubscribeAmount();

	void showToast(String string);

    void resetFund();

    /**
     * Shows the money available to subscribe (405).
     */
    void showEnableBalance(String balance);
}
