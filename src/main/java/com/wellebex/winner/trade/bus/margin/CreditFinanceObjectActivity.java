/*
 * Runs a paged list screen for finance target securities, sending FinanceObjectQuery with function
 * id 715. Creation loads a layout that has a code search box. The box is made visible only when
 * the config value trade_margin_debt_code_query is "1" or "3". Creation also wires the search
 * button and a soft keyboard to the code field. Each query reads that field: a non-empty code asks
 * for that one stock, and an empty one sends the inherited paging parameters instead.
 */
package com.wellebex.winner.trade.bus.margin;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.wellebex.sdk.core.message.packet.margin.FinanceObjectQuery;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.base.activity.TradePagingListActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;

/**
 * 融资标的证券界面
 */
public class CreditFinanceObjectActivity extends TradePagingListActivity {
    private Button searchButton;// 查询按钮
    private EditText codeEditText;// 查询输入框

    @Override
    public void onWellebexCreate(Bundle savedInstanceState) {
        // Layout, pageTitle and functionId are set before the superclass create call, so they are
        // already in place when it runs.
        setContentView(R.layout.trade_stocklist_activity_support_code_search);
        pageTitle = "1-21-9-2-4";
        functionId = 715;
        super.onWellebexCreate(savedInstanceState);
        String resp = AppContextHolder.getInstance().getConfig()
                .getValue("trade_margin_debt_code_query");
        // Any other value, including "2", leaves the search box in the visibility the layout gives
        // it; the securities-lending screen accepts "1" or "2" instead.
        if (resp.equals("1") || resp.equals("3")) {
            findViewById(R.id.search_input).setVisibility(View.VISIBLE);
        }
        searchButton = (Button) findViewById(R.id.search_btn);
        searchButton.setOnClickListener(searchClickListener);
        // The code input uses the startdateET view id from the shared search layout.
        codeEditText = (EditText) findViewById(R.id.startdateET);
        // The inherited softKeyBoard field gets a new keyboard here, which is then bound to the
        // code input.
        softKeyBoard = new MySoftKeyBoard(this, 0);
        softKeyBoard.addEditText(codeEditText);

    }

    // 有输入时按输入内容查询，否则按分页查询
    @Override
    protected final boolean sendQuery() {
        String code = codeEditText.getText().toString();
        showProgressDialog();
        FinanceObjectQuery request = new FinanceObjectQuery();
        // Example: a box holding "600000" sends setStockCode("600000") with no paging parameters,
        // and an empty box sends a paged query. A code and paging are never combined in one
        // request.
        if (!AppUtil.isEmpty(code)) {
            request.setStockCode(code);
        } else {
            setPagingParams(request);
        }
        NetworkManager.sendRequest(request, responseHandler);
        return true;
    }

    // 查询按钮点击
    private View.OnClickListener searchClickListener = new FinanceObjectClickListener(this);
}
