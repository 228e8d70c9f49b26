/*
 * Runs the reserve withdraw screen. On create it queries the reserve list and the agreement status
 * and gives the button a ReserveWithdrawClickListener. prepareWithdraw sends a date list request
 * carrying reserveAmount. Every request replies to responseHandler, and requestId keeps the id
 * NetworkManager returned for the latest list or withdraw request.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.sdk.comm.packet.trade.business.cash.DateListResponse;
import com.wellebex.sdk.comm.packet.trade.business.cash.ReserveListResponse;
import com.wellebex.sdk.common.data.packet.trade.cash.AgreementStatusResponse;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.trades.R$id;
import com.wellebex.stockwinner.zxzq.R;

public class ReserveWithdrawActivity extends TradeAbstractActivity

{
	String successMessage = "提交成功";

	TextView changeDateView;

	ListView recordList;

	public String reserveAmount;

	Spinner spinner;

	protected int requestId;

	Handler responseHandler = new ReserveWithdrawHandler(this);

	final void queryStatus()
	{
		showProgressDialog();
		// requestId is overwritten by each list or withdraw request; the agreement status request
		// in onWellebexCreate does not store its id.
		requestId = NetworkManager.sendRequest(new ReserveListResponse(), responseHandler);
	}

	// 提交撤销请求
	static void prepareWithdraw(ReserveWithdrawActivity activity)
	{
		activity.showProgressDialog();
		DateListResponse request = new DateListResponse();
		// Sends reserveAmount as the field holds it at call time.
		request.setReserveAmount(activity.reserveAmount);
		activity.requestId = NetworkManager.sendRequest(request, activity.responseHandler);
	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState)
	{
		setContentView(R.layout.trade_cash_reserve_withdraw);
		Button okButton = (Button) findViewById(R$id.btn_reservew_withdraw);
		recordList = (ListView) findViewById(R$id.listView1);
		queryStatus();
		// Two requests go out back to back, and responseHandler answers both.
		showProgressDialog();
		NetworkManager.sendRequest(new AgreementStatusResponse(), responseHandler);
		okButton.setOnClickListener(new ReserveWithdrawClickListener(this));

	}
}
