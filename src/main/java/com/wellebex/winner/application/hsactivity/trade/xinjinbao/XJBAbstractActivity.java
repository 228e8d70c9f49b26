/*
 * Base activity for these screens, supplying the view callbacks as empty defaults, a generic
 * yes/no confirm dialog, a spinner adapter factory and the no-product alert. onWellebexCreate
 * creates the shared adapter, so subclasses must call it before they use adapter.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund.BaseView;
import com.wellebex.winner.util.AppUtil;

import java.util.Map;

public class XJBAbstractActivity extends TradeAbstractActivity implements BaseView {

	/**
	 * Shared spinner adapter, null until onWellebexCreate runs; UpdateSetActivtiy attaches it to
	 * its fund code spinner.
	 */
	protected ArrayAdapter<String> adapter;

	@Override
	public void showRequestData(RecordSet data) {
	}

	@Override
	public void showResponse(NetworkResponse response) {
	}

	@Override
	public void showStatus(String status) {
	}

	@Override
	public void showConfirm(String target, String msg, DialogInterface.OnClickListener... listeners) {
		// listeners needs at least two entries; a null entry leaves that button out, so a dialog
		// may end up with no buttons at all.
		DialogInterface.OnClickListener positiveListener = listeners[0];
		DialogInterface.OnClickListener negativeListener = listeners[1];
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(target);
        builder.setMessage(msg);

        if (positiveListener != null) {
        	builder.setPositiveButton("是", positiveListener);
        }
        if (negativeListener != null) {
        	builder.setNegativeButton("否", negativeListener);
        }
        
        builder.show();
	}

	@Override
	public void showFundList(Map<String, Map<String, String>> funds) {
	}

	@Override
	public void showError(String error) {
	}

	/**
	 * Each call returns a new adapter that uses the platform's simple spinner item and dropdown
	 * layouts.
	 */
	public final ArrayAdapter<String> createAdapter() {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		return adapter;
	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		adapter = createAdapter();
	}

	public final void showNoSignProduct() {
		// Closing this alert finishes the activity.
		AppUtil.showAlert(this, "您暂时没有签约信金保产品",
				new FinishActivityListener(this));
	}
}
