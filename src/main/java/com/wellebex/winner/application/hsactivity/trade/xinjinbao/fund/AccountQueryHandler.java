/*
 * Receives network replies for a product presenter. A 7470 account status reply is shown and
 * copied into the presenter's sign and cash fields. Every other function id is passed to the
 * presenter's onResponse, and messages that are not NetworkResponse objects are ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund;

import android.os.Message;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.common.data.packet.trade.cash.AgreementStatusResponse;
import com.wellebex.winner.util.BaseCallback;

final class AccountQueryHandler extends BaseCallback {

	final ProductPresenter parent;

	AccountQueryHandler(ProductPresenter parent) {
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

		if (response.getFunctionId() == 7470) { // 查询资金账户状态
			AgreementStatusResponse entity = new AgreementStatusResponse(data);
            // The view receives the reply before any row check, so an empty result is still shown;
            // with no rows every presenter field keeps its previous value.
            parent.view.showRequestData(entity);
			// 查询到了
            if (entity.getRowCount()>0) {
                parent.fundCode = entity.getString("fund_code");
                // 0 开通 4 解约
                parent.signStatus = entity.getString("ofcashacct_status");
                // Any code other than "0" or "4", for example "2", falls through to 未签约.
                parent.signStatusText = parent.signStatus.equals("0") ? "已签约" : parent.signStatus
						.equals("4") ? "已解约" : "未签约";
                parent.view.showStatus(parent.signStatusText);

                parent.cashBalance = entity.getString("ofcash_balance");
                parent.stockAccount = entity.getString("stock_account");
                parent.transAccount = entity.getString("trans_account");
                parent.cashStatus = entity.getString("ofcash_status");
            }
		} else {
            parent.onResponse(response);
        }
	}
}
