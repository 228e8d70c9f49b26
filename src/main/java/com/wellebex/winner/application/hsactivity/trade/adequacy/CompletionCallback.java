/*
 * Implemented by callers of AdequacyFlowManager; checkStatus and FlowCallback call onComplete when
 * the user may go on.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

/**
 * 适当性流程完成的回调接口
 */
public interface CompletionCallback {
    public void onComplete();
}
