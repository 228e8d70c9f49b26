/*
 * Base presenter for the fund screens: it holds the view, a reply handler and the account state
 * filled in by replies. Its handler is an AccountQueryHandler, so a queryAccount reply updates the
 * sign and cash fields here and every other reply reaches the subclass's onResponse. Fund list
 * queries are sent on whatever handler the caller passes.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund;

import android.os.Handler;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.core.biz.packet.trade.TradeQueryPacket;
import com.wellebex.sdk.common.data.packet.trade.cash.AgreementStatusResponse;
import com.wellebex.sdk.common.packet.data.trade.fund.FundProtocolPacket;
import com.wellebex.winner.network.NetworkManager;

public abstract class ProductPresenter {

    /** 视图 */
	public BaseView view;
	/** 请求回调 */
	public Handler handler;
	/** 基金默认下拉框适配器 */
	public ArrayAdapter<String> fundAdapter;

    /** 基金代码 */
	public String fundCode;
    /** 签约状态 */
	public String signStatus;
    /** 签约状态(text) */
	public String signStatusText;
	/** 资金余额 */
	public String cashBalance;
	/** 股东代码 */
	public String stockAccount;
	// 交易帐号
	public String transAccount;
	/** 资金账户状态 */
	public String cashStatus;

	public ProductPresenter(BaseView view) {
		this.view = view;
		// Creating the handler here ties queryAccount's replies to this presenter instance.
		this.handler = new AccountQueryHandler(this);
	}

	/** 基金列表 */
	public static void requestFundList(Handler handler) {
		new FundProtocolPacket();
        TradeQueryPacket ar = new TradeQueryPacket(103,28494);
		ar.setValue("ofund_type", "m");
		NetworkManager.sendRequest(ar, handler, "01");
	}

	/** 请求账号 */
	public final void queryAccount() {
		AgreementStatusResponse recordSet = new AgreementStatusResponse();
		recordSet.setValue("ofund_type", "m");
		NetworkManager.sendRequest(recordSet, handler);
	}


	public void setFundAdapter(ArrayAdapter<String> fundAdapter) {
        this.fundAdapter = fundAdapter;
    }

    /** 获取响应,分发消息 */
	protected abstract void onResponse(final NetworkResponse response);

    /**
     * Field initializers run before the constructor body, so the listener exists before view and
     * handler are set; it only needs fundAdapter when a selection arrives, and setFundAdapter must
     * come before that.
     */
    public AdapterView.OnItemSelectedListener itemSelectedListener = new FundSelectedListener(this);


    public void queryFund(String fundCode, String exchangeName, Handler handler) {
        TradeQueryPacket ar = new TradeQueryPacket(103,28494);
        ar.setValue("fund_code", fundCode);
        ar.setValue("fund_company", exchangeName);
        ar.setValue("ofund_type", "m");
        NetworkManager.sendRequest(ar, handler);
    }

}
