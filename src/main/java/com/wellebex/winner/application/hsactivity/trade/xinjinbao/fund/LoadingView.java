package com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund;

/**
 * 带loading
 */
public interface LoadingView extends BaseView {
    /**
     * loading信息
     */
    void showLoading();
}
