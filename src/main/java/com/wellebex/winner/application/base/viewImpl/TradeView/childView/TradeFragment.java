/*
 * Ordinary-trade tab built on AbstractGeneralFragment. It supplies the fragment_trade layout and
 * keeps a "more trade" row and a set of extra menu rows. On each refresh it rebuilds those rows if
 * the helper reports a change, then updates the login summary in its own container. With
 * layoutMode 1, the extra rows land before the last three children of the main list.
 */
package com.wellebex.winner.application.base.viewImpl.TradeView.childView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.wellebex.winner.data.trade.TradeMenuItem;
import com.wellebex.stockwinner.zxzq.R;

import java.util.ArrayList;
import java.util.List;

public class TradeFragment extends AbstractGeneralFragment {

    @BindView(R.id.more_trade_rl)
    RelativeLayout mMoreTradeRl;

    /**
     * Rows added by the last rebuild, kept so the next rebuild can remove exactly those rows.
     */
    List<RelativeLayout> columnViews;

    public TradeFragment() {
        super();
        columnViews = new ArrayList<>();
        layoutMode = 1;
    }

    @Override
    public final View inflateContent(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_trade, container, false);
    }

    public static TradeFragment newInstance() {
        TradeFragment fragment = new TradeFragment();
        Bundle args = new Bundle();
        // Trade type 1 is stored in the fragment arguments under "tradeType".
        args.putInt("tradeType", 1);
        fragment.setArguments(args);
        fragment.layoutMode = 1;
        return fragment;
    }

    @Override
    public final void setupViews() {
        // The first refresh happens here, at the end of onCreateView, once all views are bound.
        updateNewStockNum();
        mMoreTradeRl.setOnClickListener(new MoreTradeClickListener(this));
    }

    @Override
    public final void updateNewStockNum() {
        super.updateNewStockNum();
        List<TradeMenuItem> tradeItems = controller.loadMoreItems();
        // Rows are rebuilt only when the helper reports that the extra items changed; otherwise
        // the existing rows stay.
        if (controller.hasMoreItemsChanged()) {
            for (int j = 0; j < columnViews.size(); j++) {
                mainLl.removeView(columnViews.get(j));
            }
            columnViews.clear();
            int padding = (int) getResources().getDimension(R.dimen.trade_textview_padding_l_r);
            int divBarHeight = (int) getResources().getDimension(R.dimen.list_div_height);
            if (tradeItems != null) {
                for (int i = 0; i < tradeItems.size(); i++) {
                    TradeMenuItem tradeItem = tradeItems.get(i);
                    RelativeLayout column = addColumn(tradeItem.activityId, tradeItem.title, tradeItem.subtitle);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) column.getLayoutParams();
                    // The first row is spaced by the side padding dimension and later rows by the
                    // divider height. Afterwards the "more" row gets the divider gap if any rows
                    // exist, or the padding if none do.
                    if (i == 0) {
                        params.setMargins(0, padding, 0, 0);
                    } else {
                        params.setMargins(0, divBarHeight, 0, 0);
                    }
                    columnViews.add(column);
                }
            }
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mMoreTradeRl.getLayoutParams();
            if (columnViews.size() > 0) {
                params.setMargins(0, divBarHeight, 0, 0);
            } else {
                params.setMargins(0, padding, 0, 0);
            }
        }
        // Runs on every refresh, whether or not the rows changed, so login state is re-checked
        // each time.
        showLoginFragment(R.id.is_login_in_trade_fl);
    }

}
