/*
 * Business logic for a cancel screen on a trade table page: onCreatePacket builds the fund entrust
 * query packet for the page, and onSubmit sends a cancel request for the chosen row.
 * handleOtherEvent reacts to responses with function id 7474. That is the same id the cancel
 * request is built with and the one getWithdrawFunctionId returns, and the handler then shows the
 * server's error text or a success toast.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.sdk.comm.packet.data.trade.fund.FundEntrustQueryPacket;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeTablePage;
import com.wellebex.winner.application.hsactivity.trade.base.items.OptionAdapter;
import com.wellebex.winner.application.hsactivity.trade.base.listener.TradeEventListener;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.AppUtil;

public class WithdrawalByHandActivity extends AbstractQueryBusiness
		implements TradeEventListener {

	public WithdrawalByHandActivity(AbstractTradePage page) {
		super(page);
	}

    @Override
    public int getWithdrawFunctionId() {
        return 7474;
    }

    @Override
    public String getWithdrawConfirmMsg() {
        return null;
    }

    @Override
    public RecordSet onCreatePacket() {
        FundEntrustQueryPacket request = new FundEntrustQueryPacket();
        // Fixed filter values sent with every entrust query.
        request.setValue("ofund_type", "m");
        request.setValue("action_in", "1");
        return request;
    }

    @Override
    public OptionAdapter onCreateOptionAdapter() {
        return null;
    }

    @Override
    public void onSubmit(int position) {
        // position indexes the page's table rows; the page must be a WinnerTradeTablePage, or the
        // cast throws.
        ActionResult detail = ((WinnerTradeTablePage) getPage()).getRowRecord(position);
        RecordSet request = new RecordSet(103, 7474);
        // The five identifying fields are copied unchanged from the selected row into the cancel
        // request.
        request.setValue("fund_code", detail.getString("fund_code"));
        request.setValue("fund_company", detail.getString("fund_company"));
        request.setValue("allotdate", detail.getString("allotdate"));
        request.setValue("allotno", detail.getString("allotno"));
        request.setValue("entrust_no", detail.getString("entrust_no"));
		NetworkManager.sendRequest(request, getHandler());

    }

    @Override
    public void handleOtherEvent(NetworkResponse response) {
        switch (response.getFunctionId()) {
        case 7474: {
            RecordSet singleCurrencyPayment = new RecordSet(response.getMessageBody());
            // A non-empty error text is shown as the toast; in every other case, including a null
            // or empty error, the success message is shown.
            if (!AppUtil.isEmpty(singleCurrencyPayment
                    .getErrorInfo())
                    && singleCurrencyPayment.getErrorInfo() != null) {
                AppUtil.showToast(getContext(),
                        singleCurrencyPayment.getErrorInfo());
            } else {
                AppUtil.showToast(getContext(), "撤单委托提交成功！");
            }
            break;
        }
        default:
            response.getFunctionId();
            break;
        }

    }
}
