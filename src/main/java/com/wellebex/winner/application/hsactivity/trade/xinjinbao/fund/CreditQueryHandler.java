/*
 * Drives the fund signing flow from network replies for a FundSignTask, branching on function id.
 * A 28494 fund list is filtered by the configured whitelist into the task's fundInfos and shown. A
 * 7414 account check either shows an error or requests the fund company. A 271 agreement query and
 * a 28498 follow-up lead to submitSign when they return rows. Messages that are not
 * NetworkResponse objects are ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund;

import android.os.Message;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.sdk.common.packet.data.trade.fund.FundSignAccountPacket;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.util.BaseCallback;

import java.util.HashMap;
import java.util.Map;

final class CreditQueryHandler extends BaseCallback {
	final FundSignTask parent;

	CreditQueryHandler(final FundSignTask parent) {
		super();
		this.parent = parent;
	}

	@Override
	public final void onStart() {

	}

	@Override
	public final void handleResponse(final Message message) {
		if (!(message.obj instanceof NetworkResponse)) {
			return;
		}

		final NetworkResponse response = (NetworkResponse) message.obj;
		final byte[] data = response.getMessageBody();
		if (response.getFunctionId() == 28494) {

			RecordSet recordSet = new RecordSet(data);
			String creditFilterCodes = AppContextHolder.getInstance()
					.getConfig().getValue("credit_codes_filter");
			// Without a configured whitelist the handler returns before clearing fundInfos, so
			// fundInfos and the view are left untouched.
			if (AppUtil.isEmpty(creditFilterCodes)) {
				return;
			}
			// 基金白名单，用来过滤
			String[] filterCodes = creditFilterCodes.split(",");
			// 用白名单过滤
			parent.fundInfos.clear();
			// beforeFirst followed by two nextRow calls skips the list's two title rows.
			recordSet.beforeFirst();
			recordSet.nextRow();
			recordSet.nextRow();
			while (recordSet.nextRow()) {
				// Codes are compared exactly, with no trimming: a setting of "A, B" yields " B",
				// which never equals "B".
				for (int i = 0; i < filterCodes.length; i++) {
					if (recordSet.getString("fund_code").equals(filterCodes[i])) {
						Map<String, String> map = new HashMap<String, String>();
						map.put("0", recordSet.getString("fund_name"));
						map.put("1", recordSet.getString("fund_company"));
						parent.fundInfos.put(recordSet.getString("fund_code"), map);
					}
				}
			}
			parent.host.showFundList(parent.fundInfos);
			if (recordSet.getRowCount() > 0) {
				ActionResult ar = new ActionResult(data);

				// Walks backwards so that removeRow(i) only shifts rows already checked; rows
				// whose code did not pass the whitelist are dropped before showRequestData.
				for (int i = ar.getRowCount() - 1; i >= 0; i--) {
					ar.setIndex(i);
					if (!parent.fundInfos.containsKey(ar.getString("fund_code"))) {
						ar.removeRow(i);
					}
				}
				parent.host.showRequestData(ar);
			}
		} else if (response.getFunctionId() == 7414) {
			FundSignAccountPacket request = new FundSignAccountPacket(data);
			if (request.getRowCount() == 0) {
				parent.host
						.showError("尚未在本公司开立过场外基金账户的客户请携带有效证件前往就近的营业部临柜办理");
			} else {
				FundSignTask.requestFundCompany(parent.fundCompany, parent.openAccountHandler);
			}
		} else if (response.getFunctionId() == 271) {
			RecordSet recordSet = new RecordSet(response.getMessageBody());
			if (recordSet.getRowCount() > 0) {
				parent.submitSign();
			} else {
				// No agreement rows: a 28498 request with the same agree_type is sent on
				// accountHandler, and the 28498 branch below calls submitSign when such a reply
				// has rows.
				RecordSet rs = new RecordSet(103, 28498);
				rs.setValue("agree_type", "m");
				NetworkManager.sendRequest(rs, parent.accountHandler);
			}
		} else if (response.getFunctionId() == 28498) {
			RecordSet recordSet = new RecordSet(response.getMessageBody());
			if (recordSet.getRowCount() > 0) {
				parent.submitSign();
			}
		}
	}
}
