/*
 * Turns each network reply of the collateral screen into a call on DanBWDActivity, chosen by the
 * reply's function id. Every reply first hides the progress dialog. Its body is then read once as
 * a RecordSet and, where a typed packet is needed, parsed again from the same bytes. The
 * activity's requestId decides how a holdings reply (403) is read, so when it is reset matters for
 * every later 403 reply.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Message;

import com.wellebex.core.comm.packet.body.margin.guarantee.MarginHoldPacket;
import com.wellebex.core.comm.packet.body.quote.StockCodeQueryPacket;
import com.wellebex.core.comm.packet.body.trade.StockHoldPacket;
import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.util.BaseCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The answers of the collateral screen: the code lookup (217); the holdings (403), listed as the
 * positions while that query is pending, else those of a stock (112 the credit account's); the
 * stock accounts for a stock (725) and of the login (407); a submit (721), confirmed at once; a
 * transfer (717) or confirmation (723), told, after which the form starts afresh.
 */
final class TradeHandler extends BaseCallback {
	final DanBWDActivity activity;
	/** The positions on show. */
	ActionResult positions;

	TradeHandler(DanBWDActivity activity) {
		this.activity = activity;
	}

	@Override
	public void dismissProgress() {
		activity.dismissProgressDialog();
	}

	@Override
	public void handleResponse(Message message) {
		activity.dismissProgressDialog();
		NetworkResponse response = (NetworkResponse) message.obj;
		byte[] body = response.getMessageBody();
		RecordSet reply = new RecordSet(body);
		switch (response.getFunctionId()) {
		case 217:
			DanBWDActivity.onStockCodeQueryResult(activity, new StockCodeQueryPacket(body));
			break;
		case 403:
			// A requestId other than -1 marks the pending positions query. It is reset before the
			// list is filled, so a later 403 reply is read as the holdings of a stock, not as the
			// list.
			if (activity.requestId != -1) {
				DanBWDActivity.resetRequestId(activity);
				positions = new ActionResult(body);
				activity.positionListView.setData(positions);
			} else if (reply.getSystemNo() == 112) {
				DanBWDActivity.onMarginHoldResult(activity, new MarginHoldPacket(body));
			} else {
				DanBWDActivity.onStockHoldResult(activity, new StockHoldPacket(body));
			}
			break;
		case 725:
			DanBWDActivity.onStockHoldResult(activity, new StockHoldPacket(body));
			break;
		case 407:
			// Rows are grouped by exchange_type into the login's account map, added to whatever it
			// already holds. For example, rows (1, A1), (1, A2), (2, B1) add 1→[A1, A2] and
			// 2→[B1], and the spinner is then filled from the map.
			Map<String, List<String>> accounts = activity.loginInfo.getStockAccounts();
			for (int i = 0; i < reply.getRowCount(); i++) {
				reply.setIndex(i);
				if (!accounts.containsKey(reply.getString("exchange_type"))) {
					accounts.put(reply.getString("exchange_type"), new ArrayList<String>());
				}
				accounts.get(reply.getString("exchange_type")).add(reply.getString("stock_account"));
			}
			activity.fillStockAccountSpinner();
			break;
		case 721:
			activity.orderNo = reply.getString("entrust_no");
			DanBWDActivity.confirmGuaranteeOrder(activity);
			break;
		case 717:
		case 723:
			DanBWDActivity.showAlert(activity, "担保品划转已提交，委托号：" + reply.getString("entrust_no"));
			DanBWDActivity.resetInput(activity);
			activity.requestPositionList();
			break;
		default:
			break;
		}
	}
}
