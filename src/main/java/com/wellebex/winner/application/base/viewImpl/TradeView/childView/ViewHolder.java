/*
 * Looks up a row's three views once, when the holder is made, so binding the row again reuses them
 * without further lookups.
 */
package com.wellebex.winner.application.base.viewImpl.TradeView.childView;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wellebex.stockwinner.zxzq.R;

/**
 * The views of a service row of the trade home: title, subtitle (a TextView, or a ViewStub until
 * it is shown) and the enter button.
 */
final class ViewHolder {
    final View itemView;
    final TextView mColumnTitleTv;
    /**
     * Kept as a plain View: casting it to TextView here would throw while it is still a ViewStub.
     */
    final View mColumnSubTitleTv;
    final Button mColumnEnterBtn;

    ViewHolder(View itemView) {
        this.itemView = itemView;
        // A missing id gives null; a view of another type makes the cast throw.
        mColumnTitleTv = (TextView) itemView.findViewById(R.id.column_title_tv);
        mColumnSubTitleTv = itemView.findViewById(R.id.column_sub_title_tv);
        mColumnEnterBtn = (Button) itemView.findViewById(R.id.column_enter_btn);
    }
}
