/*
 * Binds InitConfirmListener's sending of the entrust to the pledge screen and adds no behaviour of
 * its own.
 */
package com.wellebex.winner.application.hsactivity.trade.rongzidaxin;

/**
 * 交易确认 of the pledge: the entrust is sent, as InitConfirmListener sends it.
 */
final class ZhiyaConfirmListener extends InitConfirmListener {

    ZhiyaConfirmListener(RZDXStockZhiyaActivity activity) {
        super(activity);
    }
}
