/*
 * ButterKnife binding for LoginSuccFragment. The constructor fills nine view fields from the
 * inflated summary layout, and unbind clears them; unbind can succeed only once.
 */
package com.wellebex.winner.application.base.viewImpl.TradeView.childView;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellebex.stockwinner.zxzq.R;

public class LoginSuccFragment_ViewBinding implements Unbinder {
    private LoginSuccFragment target;

    public LoginSuccFragment_ViewBinding(LoginSuccFragment target, View source) {
        this.target = target;

        target.mTvAccountFlag = Utils.findRequiredViewAsType(source, R.id.tv_account_flag, "field 'mTvAccountFlag'", TextView.class);
        target.mTvTotalAsset = Utils.findRequiredViewAsType(source, R.id.tv_total_asset, "field 'mTvTotalAsset'", TextView.class);
        target.mBtnTransfer = Utils.findRequiredViewAsType(source, R.id.btn_transfer, "field 'mBtnTransfer'", Button.class);
        target.mTvFloatBreak = Utils.findRequiredViewAsType(source, R.id.tv_float_break, "field 'mTvFloatBreak'", TextView.class);
        target.mTvFloatBreakRise = Utils.findRequiredViewAsType(source, R.id.tv_float_break_rise, "field 'mTvFloatBreakRise'", TextView.class);
        target.mTvTotalMarket = Utils.findRequiredViewAsType(source, R.id.tv_total_market, "field 'mTvTotalMarket'", TextView.class);
        target.mTvEnableMoney = Utils.findRequiredViewAsType(source, R.id.tv_enable_money, "field 'mTvEnableMoney'", TextView.class);
        target.mTvFetchMoney = Utils.findRequiredViewAsType(source, R.id.tv_fetch_money, "field 'mTvFetchMoney'", TextView.class);
        // Uses plain findRequiredView because the field is typed as View. It still throws when the
        // id is missing.
        target.riskTestLayout = Utils.findRequiredView(source, R.id.risk_test_layout, "field 'riskTestLayout'");
    }

    @Override
    public final void unbind() {
        LoginSuccFragment target = this.target;
        // Throws on a second unbind, so each bind in onCreateView must pair with exactly one
        // unbind in onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops references to the destroyed views; updateAccount must not run
        // after this.
        target.mTvAccountFlag = null;
        target.mTvTotalAsset = null;
        target.mBtnTransfer = null;
        target.mTvFloatBreak = null;
        target.mTvFloatBreakRise = null;
        target.mTvTotalMarket = null;
        target.mTvEnableMoney = null;
        target.mTvFetchMoney = null;
        target.riskTestLayout = null;
    }
}
