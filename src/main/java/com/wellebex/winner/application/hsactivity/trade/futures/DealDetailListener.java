/*
 * Item-click handler of a futures deal list: it copies the clicked row of the activity's dataset
 * into an ActionResult and starts FuturesDetailActivity with it through ActivityNavigator, passing
 * the position as dataset_index.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.sdk.data.model.table.impl.DataSet;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.util.ActivityNavigator;

/**
 * A deal row: its fields open in the detail screen, stored under the row's position.
 */
final class DealDetailListener implements AdapterView.OnItemClickListener {

    final TradeAbstractListActivity activity;

    DealDetailListener(TradeAbstractListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DataSet data = activity.resultData.getDataset();
        // Moves the dataset cursor so that the getString calls below read the clicked row; the
        // cursor stays there afterwards.
        data.setIndex(position);
        ActionResult deal = new ActionResult();
        // Columns are numbered from 1, so the loop runs through getColumnCount() inclusive; with 3
        // columns it copies columns 1, 2 and 3.
        for (int c = 1; c <= data.getColumnCount(); c++) {
            deal.setValue(data.getColumnName(c), data.getString(c));
        }
        Intent intent = new Intent(activity, FuturesDetailActivity.class).putExtra("dataset_index", position);
        ActivityNavigator.startActivityWithRecord(activity, deal, intent);
    }
}
