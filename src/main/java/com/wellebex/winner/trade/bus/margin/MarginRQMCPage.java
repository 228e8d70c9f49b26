/*
 * Drives a margin sell entrust page built on the stock sell page, offering only limit-price orders
 * and sending MarginEntrustRequest orders with credit type "7" and entrust bs "2". The sellable
 * amount comes from LendingEnableAmountQuery. querySellAmount sends one when given a non-empty
 * capital, and handleResponse turns the 703 reply into the view's enable amount. Every other reply
 * id makes handleResponse return false without calling the superclass.
 */
package com.wellebex.winner.trade.bus.margin;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.core.message.packet.margin.LendingEnableAmountQuery;
import com.wellebex.sdk.core.message.packet.margin.MarginEntrustRequest;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.application.hsactivity.trade.items.TradeMarketEntrustView;
import com.wellebex.winner.define.trade.TradeConstants;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.trade.bus.stock.TradeStockEntrustSellPage;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 融券卖出
 */
public class MarginRQMCPage extends TradeStockEntrustSellPage {

    /**
     * Same object as entrustView, cast in initViews; querySellAmount reads its price.
     */
    TradeMarketEntrustView marketEntrustView;


    public MarginRQMCPage(Context context) {
        super(context, null);
    }

    /**
     * 发送委托请求
     *
     * @param recordSet 委托数据包
     */
    @Override
    protected final void sendEntrust(RecordSet recordSet) {
        // Sends through the same callback used by this page's queries.
        NetworkManager.sendRequest(recordSet, callback);
    }

    /**
     * 网络回调函数
     *
     * @param response 服务器应答
     */
    @Override
    protected final boolean handleResponse(NetworkResponse response) {
        boolean result = false;
        // Only 703 replies are handled. Any other function id returns false and is not passed to
        // super.handleResponse.
        if (703 == response.getFunctionId()) {

            LendingEnableAmountQuery queryResponse = new LendingEnableAmountQuery(response.getMessageBody());

            // With no rows the amount becomes "0"; otherwise row 0's enable amount is shown.
            if (queryResponse.getRowCount() <= 0) {
                entrustView.setEnableAmount("0");
            } else {
                queryResponse.setIndex(0);
                entrustView.setEnableAmount(queryResponse.getEnableAmount());
            }
            result = true;
        }
        return result;
    }

    /**
     * 解析委托应答
     *
     * @param responeMessage 服务器应答
     * @return 委托编号
     */
    @Override
    protected final String getEntrustNo(NetworkResponse responeMessage) {
        MarginEntrustRequest request = new MarginEntrustRequest(responeMessage.getMessageBody());
        return request.getEntrustNo();
    }

    @Override
    protected final void querySellAmount(String capital) {

        // capital only decides whether to query: an empty value clears the amount, and it is never
        // put on the request.
        if (AppUtil.isEmpty(capital)) {
            entrustView.setEnableAmount("");

        } else {
            LendingEnableAmountQuery request = new LendingEnableAmountQuery();
            request.setExchangeType(this.entrustView.getExchangeType());
            request.setStockCode(entrustView.getStockCode());
            request.setEntrustProp(entrustView.getEntrustProp());
            request.setStockAccount(entrustView.getStockAccount());
            // Example: a view price of "abc" sends the query without a price, because a price is
            // set only when the view's value is numeric.
            if (AppUtil.isNumber(marketEntrustView.getPrice())) {
                request.setPrice(marketEntrustView.getPrice());
            }

            NetworkManager.sendRequest(request, callback);
        }

    }

    /**
     * 加载页面布局
     */
    @Override
    protected final void inflateLayout() {
        inflate(getContext(), R.layout.trade_stock_marketbuy_activity, this);
    }

    @Override
    protected final void initViews() {
        super.initViews();
        // Set true here, whereas the other margin pages in this package set it false.
        marketPrice = true;

        marketEntrustView = (TradeMarketEntrustView) entrustView;

        marketEntrustView.initMarketType();
        // Market orders are disabled before the first market type is selected.
        marketEntrustView.disableMarketOrder();
        marketEntrustView.selectMarketType(0);

        functionId = 704;
        // 只提供限价一种委托方式
        List<String> marketTypes = new ArrayList<String>();
        marketTypes.add(TradeConstants.LIMIT_PRICE);
        // The spinner adapter holds the single entry LIMIT_PRICE, replacing the options from
        // initMarketType.
        ArrayAdapter<String> marketTypeAdapter = new ArrayAdapter<String>(
                this.getContext(),
                R.layout.trade_mktbuy_item, marketTypes);
        marketTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        marketEntrustView.setMarketTypeAdapter(marketTypeAdapter);

    }

    @Override
    protected final void submit() {
        if (!entrustView.checkInput()) {
            return;
        }
        MarginEntrustRequest request = new MarginEntrustRequest();
        request.setStockAccount(entrustView.getStockAccount());
        request.setStockCode(entrustView.getStockCode());
        request.setExchangeType(this.entrustView.getExchangeType());
        request.setAmount(entrustView.getAmount());
        request.setCreditType("7");
        request.setEntrustBs("2");
        // 选择限价时使用输入价格
        boolean isLimitPrice = TradeConstants.LIMIT_PRICE.equals
                (((TradeMarketEntrustView) entrustView).getMarketType());
        // Example: with LIMIT_PRICE selected the typed price is sent; any other market type sends
        // the fixed string "1".
        if (isLimitPrice) {
            request.setPrice(entrustView.getPrice());
        } else {
            request.setPrice("1");
        }
        // Reads the entrust prop from the base entrustView without the market-view cast; after
        // initViews both refer to the same object.
        request.setEntrustProp(entrustView.getEntrustProp());
        confirmEntrust(request);
    }
}
