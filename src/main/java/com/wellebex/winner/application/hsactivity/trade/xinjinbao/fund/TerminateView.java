package com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund;

public interface TerminateView extends BaseView {

    void clearTerminateInput();

    void showEnableSell(String amount);

    void showUpLimit(String limit);

    void refresh();

    void showToast(String message);

    /**
     * The redeem amount and the selected code are read back from the view by the caller.
     */
    String getRedeemAmount();

    String getSelectedCode();
}
