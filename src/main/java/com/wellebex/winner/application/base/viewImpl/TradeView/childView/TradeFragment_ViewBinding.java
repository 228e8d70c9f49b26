/*
 * Extends the parent binding: the constructor binds the parent's fields first, then the more-trade
 * row, and unbind clears in reverse order, this class's field before the parent's.
 */
package com.wellebex.winner.application.base.viewImpl.TradeView.childView;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.wellebex.stockwinner.zxzq.R;

/**
 * Binder for TradeFragment: the parent's views, then the more-trade row. The lookup throws if the
 * id is missing or has another type.
 */
public class TradeFragment_ViewBinding extends AbstractGeneralFragment_ViewBinding {
    private TradeFragment target;

    public TradeFragment_ViewBinding(TradeFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mMoreTradeRl = Utils.findRequiredViewAsType(source, R.id.more_trade_rl, "field 'mMoreTradeRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TradeFragment target = this.target;
        // The target is cleared before the fields below, so a second call always throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMoreTradeRl = null;

        super.unbind();
    }
}
