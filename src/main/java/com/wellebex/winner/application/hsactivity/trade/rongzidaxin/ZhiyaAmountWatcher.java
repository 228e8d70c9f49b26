/*
 * Reuses PriceTextWatcher unchanged for the amount field of the pledge screen, bound to the
 * RZDXStockZhiyaActivity it is given.
 */
package com.wellebex.winner.application.hsactivity.trade.rongzidaxin;

/**
 * 借款金额 of the pledge screen: the shares to pledge follow the amount, as on the initial borrow.
 */
final class ZhiyaAmountWatcher extends PriceTextWatcher {

    ZhiyaAmountWatcher(RZDXStockZhiyaActivity activity) {
        super(activity);
    }
}
