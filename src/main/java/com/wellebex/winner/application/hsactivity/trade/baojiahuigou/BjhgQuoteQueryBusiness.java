/*
 * Query-list logic for quote repurchase items. Rows are requested with a fixed packet, and each
 * row offers a single "购买" option. Choosing that option passes the row's record on to the activity
 * for menu key "1-21-11-1". The class returns 0 as the withdraw function id and does nothing with
 * other network events.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.content.Intent;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeTablePage;
import com.wellebex.winner.application.hsactivity.trade.base.items.OptionAdapter;
import com.wellebex.winner.application.hsactivity.trade.base.listener.TradeEventListener;
import com.wellebex.winner.util.ActivityNavigator;

/**
 * 报价回购-新回购页面
 * 
 */
public class BjhgQuoteQueryBusiness extends AbstractQueryBusiness implements TradeEventListener {

    public BjhgQuoteQueryBusiness(AbstractTradePage page) {
        super(page);
    }

    @Override
    public OptionAdapter onCreateOptionAdapter() {
        OptionAdapter adapter = new OptionAdapter(getContext());
        adapter.addOption("购买");
        return adapter;
    }

    @Override
    public int getWithdrawFunctionId() {
        return 0;
    }

    // 不处理的。。。。
    @Override
    public void handleOtherEvent(NetworkResponse response) {
    }

    @Override
    public String getWithdrawConfirmMsg() {
        return "确定购买？";
    }

    @Override
    public RecordSet onCreatePacket() {
        return new ActionResult(103,7700);
    }

    @Override
    public void onSubmit(int position) {
        // The page is cast to WinnerTradeTablePage, so this only works when the business was
        // created for such a page. The row position is also passed as "dataset_index" alongside
        // the record.
        ActionResult requestData = ((WinnerTradeTablePage) getPage()).getRowRecord(position);
        Intent intent = new Intent();
        intent.putExtra("dataset_index", position);
        ActivityNavigator.openActivityWithRecord(this.getContext(), requestData, intent, "1-21-11-1");
    }

}
