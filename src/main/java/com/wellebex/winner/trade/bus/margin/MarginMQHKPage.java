/*
 * Drives a repay-by-selling entrust page built on the stock sell page, sending
 * MarginEntrustRequest orders with credit type "6" and entrust bs "2" under function id 704.
 * initViews switches the shared entrust view into margin mode and offers auto and custom repay
 * types when enabled. In auto-repay mode, initViews, onShow and each code query send a
 * FinanceDebtQuery, and its 705 reply fills the debt amount. In custom mode onShow loads repay
 * contracts instead. A 700 reply sets the sellable amount here and is then also handled by the
 * superclass. submit builds the order from the entrust view's fields.
 */
package com.wellebex.winner.trade.bus.margin;

import android.content.Context;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.core.message.packet.margin.FinanceDebtQuery;
import com.wellebex.sdk.core.message.packet.margin.MarginEntrustRequest;
import com.wellebex.sdk.core.message.packet.margin.SellEnableAmountQuery;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.application.hsactivity.trade.items.TradeMarginEntrustView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeMarketEntrustView;
import com.wellebex.winner.define.trade.TradeConstants;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.trade.bus.stock.TradeStockEntrustSellPage;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;

/**
 * 卖券还款
 */
public class MarginMQHKPage extends TradeStockEntrustSellPage {
    /**
     * Same object as the inherited entrustView, cast in initViews; it is null until then, so
     * requestMarginQuery and onShow rely on initViews having run first.
     */
    TradeMarginEntrustView marginEntrustView;

    public MarginMQHKPage(Context context) {
        super(context, null);
    }

    /**
     * 信用查询数据
     */
    final void requestMarginQuery() {

        // Debt is requested only in auto-repay mode, so callers can invoke this without checking
        // the mode themselves.
        if (marginEntrustView.isAutoRepay() == true) {
            FinanceDebtQuery request = new FinanceDebtQuery();
            request.setMoneyType("0");
            NetworkManager.sendRequest(request, callback);
        }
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

    @Override
    public final void onShow() {
        super.onShow();

        if (marginEntrustView.isAutoRepay() == true) {
            requestMarginQuery();
        } else {
            // Custom repay needs the contract list rather than the debt total.
            marginEntrustView.loadRepayContracts();
        }
    }


    @Override
    protected final void queryEnableAmount(String code) {
        // The superclass query goes out first, then the debt query, so a code change refreshes
        // both when auto repay is on.
        super.queryEnableAmount(code);
        this.requestMarginQuery();
    }


    /**
     * 网络回调函数
     *
     * @param response 服务器应答
     */
    @Override
    protected final boolean handleResponse(NetworkResponse response) {
        boolean result;
        // 705 replies are consumed here and never reach the superclass. Every other function id
        // falls through to super.handleResponse.
        if (705 == response.getFunctionId()) {

            FinanceDebtQuery queryResponse = new FinanceDebtQuery(response.getMessageBody());

            marginEntrustView.setDebtAmount(queryResponse.getDebtAmount());


            result = true;


        } else {
            // For a 700 reply with no rows the amount becomes "0", otherwise it is row 0's value.
            // A null dataset leaves the field untouched. The superclass then handles the same
            // reply afterwards.
            if (700 == response.getFunctionId()) {
                SellEnableAmountQuery queryResponse = new SellEnableAmountQuery(response.getMessageBody());
                if (null != queryResponse.getDataset()) {
                    if (queryResponse.getRowCount() <= 0) {
                        entrustView.setEnableAmount("0");
                    } else {
                        queryResponse.setIndex(0);
                        entrustView.setEnableAmount(queryResponse.getEnableAmount());

                    }
                }
            }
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
        // The reply body is wrapped in a MarginEntrustRequest only to read the entrust number.
        MarginEntrustRequest request = new MarginEntrustRequest(responeMessage.getMessageBody());
        return request.getEntrustNo();
    }

    /**
     * 加载页面布局
     */
    @Override
    protected final void inflateLayout() {
        inflate(getContext(), R.layout.trade_margin_marketbuy_activity, this);
    }

    @Override
    protected final void initViews() {
        super.initViews();
        // Cleared after super.initViews, so it overrides whatever value the parent set.
        marketPrice = false;
        marginEntrustView = (TradeMarginEntrustView) entrustView;

        marginEntrustView.initMarketType();
        marginEntrustView.setEntrustMode("1");
        // The list is cleared before the adds, so it ends with exactly two entries: auto first,
        // then custom.
        if (AppUtil.isRepayTypeEnabled(1)) {
            marginEntrustView.setRepayTypeVisible(true);
            marginEntrustView.clearRepayTypes();
            marginEntrustView.addRepayType(getResources().getString(
                    R.string.rr_huan_kuan_fang_shi_auto));
            marginEntrustView.addRepayType(getResources().getString(
                    R.string.rr_huan_kuan_fang_shi_custom));
        }
        marginEntrustView.setDebtVisible(true);
        marginEntrustView.setCreditType("rz");

        marginEntrustView.setRepayTypeListener(new MarginMQHKPageListener(this));
        marginEntrustView.selectMarketType(0);
        functionId = 704;
        // Runs last, after marginEntrustView is assigned, so the auto-repay check has a view to
        // read.
        requestMarginQuery();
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
        request.setEntrustBs("2");
        // 选择限价时使用输入价格
        boolean isLimitPrice = TradeConstants.LIMIT_PRICE.equals
                (((TradeMarketEntrustView) entrustView).getMarketType());
        // Example: with market type LIMIT_PRICE the typed price is sent. Any other market type
        // sends the fixed string "1", with the chosen entrust prop set next.
        if (isLimitPrice) {
            request.setPrice(entrustView.getPrice());
        } else {
            request.setPrice("1");
        }
        request.setEntrustProp(((TradeMarketEntrustView) entrustView).getEntrustProp());

        // Auto repay leaves repay type unset; only custom repay sends the selected type.
        if (!marginEntrustView.isAutoRepay()) {
            request.setRepayType(marginEntrustView.getRepayType());

        }
        // The finished request goes to the inherited confirmation step rather than straight to the
        // network.
        confirmEntrust(request);
    }
}
