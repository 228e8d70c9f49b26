/*
 * A generic sortable quote list whose market, sort order and sort column all come from extras.
 * initColumns fills the column arrays and then calls loadArguments. onResume calls loadArguments
 * again, registers a refresh listener, applies the market and then lets the parent resume.
 */
package com.wellebex.winner.application.base.viewImpl.QuoteView;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.wellebex.winner.application.base.viewImpl.AbstractSinglePageHListView;
import com.wellebex.winner.application.data.manager.QuoteDataManager;

public class QuoteListView extends AbstractSinglePageHListView {

    private String marketName = "";

    public QuoteListView(Context context, String viewKey, Bundle bundle) {
        super(context, viewKey, bundle);
        init();
    }

    /**
     * Each value is parsed inside its own try with a fallback (market type 4865, order 0, sortId
     * 10057). A missing key makes toString throw and a non-numeric value makes parsing throw; both
     * are caught and keep the fallback.
     */
    private void loadArguments() {
        marketName = extras.getString("market_name");
        marketTitle = marketName;
        marketType = 4865;
        try {
            marketType = Integer.valueOf(extras.get("market_type").toString());
        } catch (Exception e) {
        }

        sortOrder = 0;
        try {
            sortOrder = Byte.valueOf(extras.get("upDownType").toString());
        } catch (Exception e) {
        }

        sortId = 10057;
        try {
            sortId = Integer.valueOf(extras.get("sequenceId").toString());
        } catch (Exception e) {
        }

        // The string keys are read last, so "updown_type" and "sequence_id" win over "upDownType"
        // and "sequenceId" when both are present.
        if (!TextUtils.isEmpty(extras.getString("updown_type"))) {
            try {
                sortOrder = Byte.valueOf(extras.getString("updown_type"));
            } catch (Exception e) {
            }
        }
        if (!TextUtils.isEmpty(extras.getString("sequence_id"))) {
            try {
                sortId = Integer.valueOf(extras.getString("sequence_id"));
            } catch (Exception e) {
            }
        }
        // select the column that matches the requested sort id
        for (int i = 0; i < sortIds.length; i++) {
            // Example: sortId 10050 matches sortIds[2], giving sortColumn 2. With no match,
            // sortColumn keeps its earlier value, 3 from initColumns.
            if (sortId == sortIds[i]) {
                sortColumn = i;
            }
        }
        // Runs only after sortColumn and sortOrder are final, so the sort indicator matches the
        // request.
        updateSortState();
    }

    @Override
    public final void init() {
        super.init();
        initRefreshListener();
    }

    @Override
    protected final void initColumns() {

        columnTitles = new String[]{"证券名称", "最新", "涨跌", "涨幅", "昨收", "成交量", "成交额",
                "最高", "最低", "振幅", "量比", "换手", "市盈", "市净率"};
        sortIds = new int[]{-1, 10049, 10050, 10057, 10059, 10051, 10067, 10053,
                10054, 10070, 10060, 10122, -1, -1};
        requestFields = new byte[]{1, 49, 2, 50, 51, 47, 48, 7, 40, 41, 14, 12, 3, 93, 72,};

        columnIndexes = new byte[]{0, 1, 2, 3, 4, 5, 6, 7, 22, 23, 10, 13, 12, 15, 16};

        sortColumn = 3;

        // Must run after sortIds is assigned, because loadArguments searches it for the column.
        loadArguments();
    }

    @Override
    public void onResume() {
        // Rereading on every resume picks up any new extras before the market is applied.
        loadArguments();
        QuoteDataManager.getInstance().setRefreshListener(initRefreshListener());
        setMarket(marketType, marketName);
        super.onResume();
    }


}
