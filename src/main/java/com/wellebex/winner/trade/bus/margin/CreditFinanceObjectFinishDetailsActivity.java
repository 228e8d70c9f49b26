/*
 * Shows a date-ranged list of financing debt details, sending FinanceDebtDetailQuery with function
 * id 720. At creation the intent decides whether query type "0" or "1" is sent. The date inputs
 * are hidden unless the config switch margin_moneydebit_detail is 1. sendDateQuery reads that
 * switch again on every request and adds the begin and end dates only when it is enabled.
 */
package com.wellebex.winner.trade.bus.margin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.wellebex.sdk.core.message.packet.margin.FinanceDebtDetailQuery;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;

/**
 * 融资明细查询界面
 */
public class CreditFinanceObjectFinishDetailsActivity extends TradeWithDateActivity {
    /**
     * Read from the "rzwlj" intent extra (融资未了结), else true when opened for 1-21-9-2-9. True
     * sends query type "0" (open contracts); false sends "1" (closed ones).
     */
    private boolean closeFlag = false;

    /**
     * 融资明细查询项判断
     *
     * @return 是否按日期查询
     */
    private static boolean isMoneyDebitDetailEnabled() {
        // Only a config value of exactly 1 enables date filtering; 0 and every other integer give
        // false.
        boolean isValid;
        int switchState = AppContextHolder.getInstance().getConfig()
                .getInt("margin_moneydebit_detail");
        switch (switchState) {
            case 0:
                isValid = false;
                break;
            case 1:
                isValid = true;
                break;
            default:
                isValid = false;
                break;
        }
        return isValid;
    }

    @Override
    public void onWellebexCreate(Bundle savedInstanceState) {
        setContentView(R.layout.trade_stocklist_activity);
        Intent intent = getIntent();
        // The extra wins when present. Without it the default compares the literal to
        // next_activity_id, so a missing id gives false rather than throwing. Example: id
        // "1-21-9-2-9" gives true, and any other id gives false.
        closeFlag = intent.getBooleanExtra("rzwlj", "1-21-9-2-9".equals(intent.getStringExtra("next_activity_id")));
        pageTitle = "1-21-9-2-5";
        super.onWellebexCreate(savedInstanceState);
        // functionId is assigned only after super.onWellebexCreate returns, so anything the
        // superclass does with it during creation sees the earlier value.
        functionId = 720;
        // Hiding date_input matches sendDateQuery, which leaves the dates off the request under
        // the same switch.
        if (!isMoneyDebitDetailEnabled()) {
            ((ViewGroup) findViewById(R.id.date_input)).setVisibility(View.GONE);
        }
    }

    // 开始请求操作
    @Override
    protected final boolean sendDateQuery() {
        showProgressDialog();
        // Both date fields are read even when filtering is off; their text is then simply not
        // sent.
        String startDate = startDateEditText.getText().toString();
        String endDate = endDateEditText.getText().toString();

        FinanceDebtDetailQuery request = new FinanceDebtDetailQuery();
        // The switch is re-read on each query rather than cached from creation.
        if (isMoneyDebitDetailEnabled()) {
            request.setBeginDate(startDate);
            request.setEndDate(endDate);
        }
        if (closeFlag) {
            request.setQueryType("0");
        } else {
            request.setQueryType("1");
        }
        NetworkManager.sendRequest(request, responseHandler);
        return true;
    }
}
