package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.a.c.a.a.k.t.l;
import com.wellebex.a.c.a.a.k.t.s;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.trades.R$id;
import com.wellebex.stockwinner.zxzq.R;

public class ReserveWithdrawActivity extends TradeAbstractActivity

{
	String successMessage = "提交成功";

	TextView statusView;

	ListView recordList;

	public String reserveAmount;

	Spinner spinner;

	protected int requestId;

	Handler responseHandler = new ReserveWithdrawHandler(this);

	/**
	 * requestId holds the id of the latest request only, and each call overwrites it.
	 */
	final void queryStatus()
	{
		showProgressDialog();
		s s = new s();
		requestId = NetworkManager.sendRequest(s, responseHandler);
	}

	// 提交撤销请求
	static void access$4300(ReserveWithdrawActivity activity)
	{
		activity.showProgressDialog();
		com.wellebex.a.c.a.a.k.t.q request = new com.wellebex.a.c.a.a.k.t.q();
		request.i(activity.reserveAmount);
		activity.requestId = NetworkManager.sendRequest(request, activity.responseHandler);
	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState)
	{
		setContentView(R.layout.trade_cash_reserve_withdraw);
		Button okButton = (Button) findViewById(R$id.btn_reservew_withdraw);
		recordList = (ListView) findViewById(R$id.listView1);
		// Two requests go out on create. Only the one sent by queryStatus keeps its id in
		// requestId.
		queryStatus();
		showProgressDialog();
		l request = new l();
		NetworkManager.sendRequest(request, responseHandler);
		okButton.setOnClickListener(new ReserveWithdrawClickListener(this));

	}
}
