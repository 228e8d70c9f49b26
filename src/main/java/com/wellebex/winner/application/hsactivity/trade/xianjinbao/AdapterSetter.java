/*
 * Runnable that attaches the adapter RedeemHandler built from a product query to the activity's
 * product spinner.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

final class AdapterSetter implements Runnable {
    final RedeemHandler owner;

    AdapterSetter(RedeemHandler outer) {
        this.owner = outer;
    }

    @Override
    public final void run() {
        owner.activity.productSpinner.setAdapter(owner.activity.adapter);
    }
}
