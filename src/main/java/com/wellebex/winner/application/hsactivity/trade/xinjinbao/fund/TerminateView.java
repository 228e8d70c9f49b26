package com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund;

public interface TerminateView extends BaseView {

    void clearTerminateInput();

    void setFundCode(String fundCode);

    void setCompany(String pendingName);

    void refresh();

    void showToast(String message);

    /**
     * The selected code and the company are read back from the view by the caller.
     */
    String getSelectedCode();

    String getCompany();
}
