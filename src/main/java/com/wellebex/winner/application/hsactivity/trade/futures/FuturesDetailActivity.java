/*
 * Shows the fields of one stored record as a detail list. The record is fetched from
 * ActivityNavigator by the dataset_index extra and turned into an adapter by ListAdapterFactory,
 * and the title comes from the tid extra. Both dialog buttons use a DetailDialogListener.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.tools.ListAdapterFactory;

public class FuturesDetailActivity extends TradeAbstractListActivity {
	
	private int datasetIndex ;
	private int titleResId ;
	ActionResult detailData;
	@Override
	public CharSequence getCustomeTitle() {
		return getResources().getString(titleResId);
	}
	@Override
	public void onWellebexCreate( Bundle bundle ){
		setContentView(R.layout.winner_detail_activity);
		super.onWellebexCreate(bundle);
		Intent intent = getIntent();
		// Missing extras fall back to index 0 and the app name string.
		datasetIndex = intent.getIntExtra("dataset_index", 0);
		titleResId = intent.getIntExtra("tid", R.string.app_name);
		detailData = (ActionResult)ActivityNavigator.getStoredRecord(datasetIndex);
		setResultAdapter(ListAdapterFactory.createAdapter(getApplicationContext(), detailData));

	}
	@Override
	public DialogInterface.OnClickListener getPositiveButtonOnClickListener() {
		return new DetailDialogListener(this);
	}
	@Override
	public DialogInterface.OnClickListener getNegativeButtonOnClickListener() {
		// The negative button gets a new listener of the same kind as the positive button.
		return getPositiveButtonOnClickListener();
	}

	/**
	 * Created at field initialisation, before onWellebexCreate runs.
	 */
	Handler  messageHandler = new DetailHandler(this);
}
