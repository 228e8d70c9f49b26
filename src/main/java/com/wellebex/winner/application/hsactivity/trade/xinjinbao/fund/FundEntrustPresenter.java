/*
 * Runs the fund redemption entrust screen, whose view must implement TerminateView. submitEntrust
 * checks the selected code and the redeem amount. sendEntrust then builds one of two request
 * packets, chosen by entrustType, and sends it to the inherited handler. Replies come back through
 * onResponse, which updates the sellable amount, the upper limit or the entrust result. After a
 * successful entrust it clears the input, queries the account again and refreshes the view.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund;

import android.os.Handler;
import android.text.TextUtils;

import com.wellebex.sdk.common.busi.packet.trade.cash.CashEntrustPacket;
import com.wellebex.sdk.common.busi.packet.trade.cash.FundAccountResponse;
import com.wellebex.sdk.common.busi.packet.trade.fund.DateLimitPacket;
import com.wellebex.sdk.common.busi.packet.trade.fund.EntrustResponse;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.AppUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class FundEntrustPresenter extends ProductPresenter {
	public Handler fundListHandler;
	public Map<String, Map<String, String>> funds = new HashMap();
	TerminateView terminateView;
	/**
	 * 0 selects the EntrustResponse packet in sendEntrust, and any other value selects
	 * CashEntrustPacket.
	 */
	private int entrustType = 0;

	public FundEntrustPresenter(BaseView baseView) {
		super(baseView);
		this.fundListHandler = new FundEntrustHandler(this);
		// The cast means the view passed in must also be a TerminateView, or construction throws
		// ClassCastException.
		this.terminateView = ((TerminateView) baseView);
	}

	public final void setEntrustType(int i) {
		entrustType = i;
	}

	@Override
	protected final void onResponse(NetworkResponse response) {
		if (response.getFunctionId() == 7472) {
			FundAccountResponse accountResponse = new FundAccountResponse(
					response.getMessageBody());
			this.terminateView.showEnableSell(accountResponse.getString("enable_sell"));

		} else if (response.getFunctionId() == 7488) {
			EntrustResponse entrustResponse = new EntrustResponse(response.getMessageBody());
			// The result is shown only on success; a reply with error info produces no message
			// from this branch.
			if (TextUtils.isEmpty(entrustResponse.getErrorInfo())) {
				this.terminateView
						.showToast("委托成功，委托号：" + entrustResponse.getEntrustNo());
				this.terminateView.clearTerminateInput();
				// The order is clear the input, re-query the account, then refresh, so the view
				// redraws after the new account request has been sent.
				queryAccount();
				this.terminateView.refresh();
			}
		} else if (response.getFunctionId() == 7473) {
			CashEntrustPacket cashEntrust = new CashEntrustPacket(response.getMessageBody());
			// This branch handles the cash-packet reply the same way as the 7488 branch: entrust
			// number toast, cleared input, re-query, refresh.
			if (TextUtils.isEmpty(cashEntrust.getErrorInfo())) {
				this.terminateView.showToast("委托成功，委托号：" + cashEntrust.getEntrustNo());
				this.terminateView.clearTerminateInput();
				queryAccount();
				this.terminateView.refresh();
			}
		} else {
			if (response.getFunctionId() == 28497) {
				// A reply with function id 28497 only updates the displayed upper limit, taken
				// from date_up_limited.
				DateLimitPacket dateLimit = new DateLimitPacket(
						response.getMessageBody());
				terminateView.showUpLimit(dateLimit.getString("date_up_limited"));
			}
		}
	}

	public final void queryEntrustStatus(String code, String company) {
		// The query is built from a FundAccountResponse object, filled with the fund company and
		// fund code.
		FundAccountResponse accountRequest = new FundAccountResponse();
		accountRequest.setFundCompany(company);
		accountRequest.setFundCode(code);
		// The reply goes to the inherited handler, so it arrives in onResponse, not in fundListHandler.
		NetworkManager.sendRequest(accountRequest, handler);
	}

	/**
	 * 校验代码与赎回份额
	 */
	public final void submitEntrust() {
		// The checks run in order, and the first one that fails shows its toast and stops. The
		// selected code is checked first, then an empty amount, then the number format.
		if (AppUtil.isEmpty(terminateView.getSelectedCode())) {
			terminateView.showToast("代码不能为空");
			return;
		}
		String amount = terminateView.getRedeemAmount();
		if (TextUtils.isEmpty(amount)) {
			terminateView.showToast("请输入赎回份额");
			return;
		}
		// The amount must be a plain unsigned decimal with at least one nonzero digit, or exactly
		// "0". For example, "0", "12" and "1.50" pass, while "0.00", ".5", "1." and "-1" fail.
		if (!Pattern
				.compile(
						"^((0|[0-9]+\\.[0-9]*[1-9][0-9]*)|([0-9]*[1-9][0-9]*\\.[0-9]+)|([0-9]*[1-9][0-9]*))$")
				.matcher(amount).matches()) {
			terminateView.showToast("请输入数字类型");
			return;
		}
		// This line is reached only when all three checks pass.
		terminateView.showError("");
	}

	public final void sendEntrust(String code, String entrustPrice) {
		// With entrustType 0 the request carries the inherited stockAccount; the cash packet below
		// does not set it.
		if (entrustType == 0) {
			EntrustResponse entrustResponse = new EntrustResponse();
			entrustResponse.setFundCode(code);
			entrustResponse.setEntrustPrice(entrustPrice);
			entrustResponse.setStockAccount(stockAccount);
			// Both packets read the redeem amount from the view at send time, not from what
			// submitEntrust checked.
			entrustResponse.setEntrustAmount(terminateView.getRedeemAmount());
			NetworkManager.sendRequest(entrustResponse, handler);
			return;
		}
		CashEntrustPacket cashEntrust = new CashEntrustPacket();
		cashEntrust.setFundCode(code);
		cashEntrust.setEntrustPrice(entrustPrice);
		cashEntrust.setEntrustAmount(terminateView.getRedeemAmount());
		NetworkManager.sendRequest(cashEntrust, handler);
	}

	/**
	 * 获取委托类型
	 */
	public final int getEntrustType() {
		return this.entrustType;
	}
}
