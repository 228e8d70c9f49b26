/*
 * Holds the ButterKnife view bindings for AbstractGeneralFragment. The constructor looks up twelve
 * views in the inflated layout and writes them into the fragment's package-visible fields, and
 * unbind nulls them again. AbstractGeneralFragment stores the Unbinder it gets in onCreateView and
 * releases it in onDestroyView.
 */
package com.wellebex.winner.application.base.viewImpl.TradeView.childView;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellebex.stockwinner.zxzq.R;

public class AbstractGeneralFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only while the views are bound; unbind uses it to detect a second call.
     */
    private AbstractGeneralFragment target;

    public AbstractGeneralFragment_ViewBinding(AbstractGeneralFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is absent or the view has another type. The
        // layout returned by inflateContent must therefore contain every one of these ids with the
        // matching view class.
        target.mLoginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'mLoginBtn'", Button.class);
        target.mainLl = Utils.findRequiredViewAsType(source, R.id.main_ll, "field 'mainLl'", LinearLayout.class);
        target.mUpLl = Utils.findRequiredViewAsType(source, R.id.up_ll, "field 'mUpLl'", LinearLayout.class);
        target.mDownLl = Utils.findRequiredViewAsType(source, R.id.down_ll, "field 'mDownLl'", LinearLayout.class);
        target.mModifyPasswdRl = Utils.findRequiredViewAsType(source, R.id.modify_passwd_rl, "field 'mModifyPasswdRl'", RelativeLayout.class);
        target.mLoginoutBtn = Utils.findRequiredViewAsType(source, R.id.loginout_btn, "field 'mLoginoutBtn'", Button.class);
        target.adIv = Utils.findRequiredViewAsType(source, R.id.trade_home_fragment_ad_iv, "field 'adIv'", ImageView.class);
        target.mTvNewStockTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_stock_title, "field 'mTvNewStockTitle'", TextView.class);
        target.mTvNewStockSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_stock_sub_title, "field 'mTvNewStockSubTitle'", TextView.class);
        target.mTvNewStockSuccess = Utils.findRequiredViewAsType(source, R.id.tv_new_stock_success, "field 'mTvNewStockSuccess'", TextView.class);
        target.mTvNewStockNum = Utils.findRequiredViewAsType(source, R.id.tv_new_stock_num, "field 'mTvNewStockNum'", TextView.class);
        target.mRlNewStock = Utils.findRequiredViewAsType(source, R.id.rl_new_stock, "field 'mRlNewStock'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AbstractGeneralFragment target = this.target;
        // A second unbind fails at once instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the destroyed view hierarchy be collected while the fragment
        // object lives on.
        target.mLoginBtn = null;
        target.mainLl = null;
        target.mUpLl = null;
        target.mDownLl = null;
        target.mModifyPasswdRl = null;
        target.mLoginoutBtn = null;
        target.adIv = null;
        target.mTvNewStockTitle = null;
        target.mTvNewStockSubTitle = null;
        target.mTvNewStockSuccess = null;
        target.mTvNewStockNum = null;
        target.mRlNewStock = null;
    }
}
