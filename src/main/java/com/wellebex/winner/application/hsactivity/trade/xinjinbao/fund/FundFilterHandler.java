/*
 * Builds the list of funds a user may sign up for, and reacts to fund account replies. A 28494
 * product list is matched against the comma-separated credit_codes_filter config value. Funds
 * already present in the owner's fundsInfo are dropped, and the result goes to the view both as a
 * map and as a trimmed ActionResult. Replies 7414 and 7418 continue the account flow by querying
 * the fund account for the company of owner.newCode. Those replies go to the presenter's
 * flowHandler.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund;

import android.os.Message;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.sdk.common.busi.packet.trade.fund.FundAccountOpenPacket;
import com.wellebex.sdk.common.busi.packet.trade.fund.FundAccountQueryPacket;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.util.BaseCallback;

import java.util.HashMap;
import java.util.Map;

final class FundFilterHandler extends BaseCallback {
	FundFilterHandler(FundSignPresenter presenter) {
		this.owner = presenter;
	}

	final FundSignPresenter owner;

	@Override
	public final void onMessage(Message message) {
		if (!(message.obj instanceof NetworkResponse)) {
			return;
		}
		NetworkResponse response = (NetworkResponse) message.obj;
		byte[] data = response.getMessageBody();
		if (response.getFunctionId() == 28494) {
			RecordSet recordSet = new RecordSet(data);
			String filter = AppContextHolder.getInstance().getConfig()
					.getValue("credit_codes_filter");
			// With no filter configured the method returns before clearing, so availableFunds
			// keeps its previous contents and the view is not updated.
			if (AppUtil.isEmpty(filter)) {
				return;
			}
			String[] codes = filter.split(",");
			this.owner.availableFunds.clear();
			// After beforeFirst, the two nextRow calls pass the list's two title rows, so matching
			// starts at the first product.
			recordSet.beforeFirst();
			recordSet.nextRow();
			recordSet.nextRow();
			while (recordSet.nextRow()) {
				int i = 0;
				// A row is added when its fund_code equals any filter entry. For filter "A,B" and
				// rows A and C, availableFunds ends up holding only A.
				while (i < codes.length) {
					if (recordSet.getString("fund_code")
							.equals(codes[i])) {
						Map<String, String> fund = new HashMap<String, String>();
						fund.put("0",
								recordSet.getString("fund_name"));
						fund.put("1",
								recordSet.getString("fund_company"));
						this.owner.availableFunds.put(
								recordSet.getString("fund_code"),
								fund);
					}
					i += 1;
				}
			}
			// This only removes funds that are already in fundsInfo when the reply arrives, so the
			// signed list must be loaded first for them to be excluded.
			for (Map.Entry<String, Map<String, String>> entry : this.owner.fundsInfo.entrySet()) {
				this.owner.availableFunds.remove(entry.getKey());
			}
			this.owner.subscribeView
					.showFundList(this.owner.availableFunds);

			// A second parse of the same bytes keeps only rows whose fund_code survived into
			// availableFunds.
			if (recordSet.getRowCount() > 0) {
				ActionResult result = new ActionResult(data);
				// Rows are removed from the last index down, so removing a row does not shift the
				// indexes still to be visited.
				int i = result.getRowCount() - 1;
				while (i >= 0) {
					result.setIndex(i);
					if (!this.owner.availableFunds.containsKey(result.getString("fund_code"))) {
						result.removeRow(i);
					}
					i -= 1;
				}
				this.owner.subscribeView.showRequestData(result);
			}
		} else if (response.getFunctionId() == 7414) {
			FundAccountQueryPacket accountPacket = new FundAccountQueryPacket(data);
			// No account rows ends the flow here with a notice; no further request is sent.
			if (accountPacket.getRowCount() == 0) {
				this.owner.subscribeView.showNotice("尚未在本公司开立过场外基金账户的客户请携带有效证件前往就近的营业部临柜办理");
				return;
			}
			// The company comes from availableFunds under newCode, so newCode must already be one
			// of its keys.
			FundSignPresenter.queryFundAccount(this.owner.availableFunds.get(this.owner.newCode).get("1"), this.owner.flowHandler);

		} else if (response.getFunctionId() == 7418) {
			FundAccountOpenPacket openPacket = new FundAccountOpenPacket(response.getMessageBody());
			// Only an error number of exactly "0" continues to the account query; any other value
			// shows the account-opening failure.
			if (openPacket.getErrorNo().equals("0")) {
				FundSignPresenter.queryFundAccount(this.owner.availableFunds.get(this.owner.newCode).get("1"), this.owner.flowHandler);
			} else {
				this.owner.subscribeView.showError("基金公司开户失败");
			}
		}
	}

	@Override
	public final void onError() {

	}
}
