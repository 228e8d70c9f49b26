/*
 * Drives a financing-buy entrust page built on the stock buy page, sending MarginEntrustRequest
 * orders with credit type "6" and entrust bs "1" under function id 704. queryEnableAmount sends a
 * BuyEnableAmountQuery with the same credit type. Its 702 reply either shows the server error or
 * fills the buyable amount, and all other replies go to the superclass. The amount-query rules
 * match the buy-to-return page, which differs in credit type and adds repay and debt handling.
 */
package com.wellebex.winner.trade.bus.margin;

import android.content.Context;

import com.wellebex.sdk.core.message.packet.margin.BuyEnableAmountQuery;
import com.wellebex.sdk.core.message.packet.margin.MarginEntrustRequest;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.application.hsactivity.trade.items.TradeMarketEntrustView;
import com.wellebex.winner.define.trade.TradeConstants;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.trade.bus.stock.TradeStockEntrustBuyPage;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;

/**
 * 融资买入
 */
public class MarginRZMRPage extends TradeStockEntrustBuyPage {

    /**
     * Same object as entrustView, cast in initViews.
     */
    TradeMarketEntrustView marketEntrustView;

    public MarginRZMRPage(Context context) {
        super(context, null);
    }

    @Override
    public final void refreshEnableAmount() {
        // No price is passed, so whether a query is sent depends on the entrust-prop branch in
        // queryEnableAmount.
        queryEnableAmount(null);
    }

    @Override
    protected final void queryEnableAmount(String capital) {
        // Without a selected stock nothing is sent. A missing shareholder account shows a toast
        // and stops.
        if (stockInfo == null)
            return;
        String code = entrustView.getStockAccount();
        if (null == code || code.length() <= 0) {
            AppUtil.showToast("股东代码不存在!");
            return;
        }
        String priceType = entrustView.getEntrustProp();
        // Example: a non-normal entrust prop replaces any capital with "1". A normal or empty prop
        // needs a numeric capital such as "8.20" and is then sent as NORMAL_ENTRUST_PROP.
        if (!AppUtil.isEmpty(priceType)
                && !TradeConstants.NORMAL_ENTRUST_PROP.equals(priceType)) {
            capital = "1";
        } else {
            if (AppUtil.isEmpty(capital)
                    || !AppUtil.isNumber(capital)) {
                return;
            }
            priceType = TradeConstants.NORMAL_ENTRUST_PROP;
        }

        BuyEnableAmountQuery request = new BuyEnableAmountQuery();

        request.setStockAccount(code);
        request.setExchangeType(this.entrustView.getExchangeType());
        request.setStockCode(stockInfo.getCode());
        request.setPrice(capital);
        request.setEntrustProp(priceType);
        // The same credit type "6" that submit puts on the order.
        request.setCreditType("6");
        NetworkManager.sendRequest(request, callback);
    }

    /**
     * 网络回调函数
     *
     * @param response 服务器应答
     */
    @Override
    protected final boolean handleResponse(NetworkResponse response) {
        boolean result = false;
        // A null response returns false before any function id is read.
        if (response == null) {
            return result;
        }
        if (702 == response.getFunctionId()) {

            BuyEnableAmountQuery queryResponse = new BuyEnableAmountQuery(response.getMessageBody());

            // A non-empty error number other than "0" shows the error info, if any, and leaves the
            // amount unchanged. Both branches return true, so 702 replies never reach the
            // superclass.
            if (!AppUtil.isEmpty(queryResponse.getErrorNo())
                    && !"0".equals(queryResponse.getErrorNo())) {

                String queryStr = queryResponse.getErrorInfo();
                if (!AppUtil.isEmpty(queryStr)) {
                    AppUtil.showToast(queryStr);
                }
                result = true;
            } else {
                entrustView.setEnableAmount(queryResponse.getEnableAmount());
                result = true;
            }
        } else {
            // Every reply other than 702 is handled by the superclass, which also supplies the
            // result.
            result = super.handleResponse(response);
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
        // Cleared after super.initViews, so it overrides whatever value the parent set.
        marketPrice = false;

        marketEntrustView = (TradeMarketEntrustView) entrustView;

        marketEntrustView.initMarketType();

        marketEntrustView.setEntrustMode("1");

        marketEntrustView.selectMarketType(0);

        // Set last, after the market view is configured.
        functionId = 704;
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
        request.setCreditType("6");
        request.setEntrustBs("1");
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
        request.setEntrustProp(((TradeMarketEntrustView) entrustView).getEntrustProp());
        confirmEntrust(request);
    }
}
