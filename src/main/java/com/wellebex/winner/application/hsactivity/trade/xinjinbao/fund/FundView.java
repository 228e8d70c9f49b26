package com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund;

/**
 * 基金选择view
 */
public interface FundView extends BaseView {
	String getFundCodeInput();

	void showToast(String string);

    void resetFund();

    /**
     * Receives the code to display. Reading it back is done through getFundCodeInput.
     */
    void showFundCode(String fundCode);
}
