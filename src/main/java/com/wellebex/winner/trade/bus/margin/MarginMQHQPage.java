/*
 * Drives a buy-to-return-securities entrust page built on the stock buy page, sending
 * MarginEntrustRequest orders with credit type "7" and entrust bs "1". The mode field records
 * which kind of request was sent last. requestFunds sets it to 0 for a fund query. A stock change
 * in auto-repay mode sets it to 1 for a CreditAssetQuery. handleResponse routes 722 replies by
 * that value. Buyable amounts come from BuyEnableAmountQuery, whose 702 replies are handled here
 * alone. onShow loads repay contracts only in custom-repay mode.
 */
package com.wellebex.winner.trade.bus.margin;

import android.content.Context;

import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.sdk.core.message.packet.margin.BuyEnableAmountQuery;
import com.wellebex.sdk.core.message.packet.margin.CreditAssetQuery;
import com.wellebex.sdk.core.message.packet.margin.MarginEntrustRequest;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.application.hsactivity.trade.items.TradeMarginEntrustView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeMarketEntrustView;
import com.wellebex.winner.define.trade.TradeConstants;
import com.wellebex.winner.model.StockItem;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.trade.bus.stock.TradeStockEntrustBuyPage;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;

/**
 * 买券还券
 */
public class MarginMQHQPage extends TradeStockEntrustBuyPage {
    TradeMarginEntrustView marginEntrustView;

    /**
     * Both requests are answered with function id 722, so this value, set as each request is sent,
     * is what tells handleResponse how to read a reply.
     */
    private int mode = 0;// 0 资金查询 1 负债查询


    public MarginMQHQPage(Context context) {
        super(context, null);
    }

    @Override
    public final void refreshEnableAmount() {
        // No price is passed, so whether a query is sent depends on the entrust-prop branch in
        // queryEnableAmount.
        queryEnableAmount(null);
    }

    @Override
    protected final void onStockChanged(StockItem stockItem) {
        super.onStockChanged(stockItem);

        // In auto-repay mode mode is set to 1 before sending, so the 722 reply is read as debt for
        // the newly chosen stock.
        if (marginEntrustView.isAutoRepay() == true) {
            mode = 1;
            CreditAssetQuery request = new CreditAssetQuery();
            request.setMoneyType("0");
            request.setExchangeType(this.entrustView.getExchangeType());
            request.setStockAccount(entrustView.getStockAccount());
            request.setStockCode(stockItem.getCode());
            NetworkManager.sendRequest(request, callback);
        }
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
        // needs a numeric capital such as "10.5" and is then sent as NORMAL_ENTRUST_PROP.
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
        // The same credit type "7" that submit puts on the order.
        request.setCreditType("7");
        NetworkManager.sendRequest(request, callback);

    }

    /**
     * 网络回调函数
     *
     * @param response 服务器应答
     */
    @Override
    protected final boolean handleResponse(NetworkResponse response) {
        boolean result = true;
        // 702 replies end here and never reach the superclass. A non-empty error number other than
        // "0" shows the error info, if any, and leaves the enable amount unchanged.
        if (702 == response.getFunctionId()) {

            BuyEnableAmountQuery queryResponse = new BuyEnableAmountQuery(response.getMessageBody());

            if (!AppUtil.isEmpty(queryResponse.getErrorNo())
                    && !"0".equals(queryResponse.getErrorNo())) {

                String queryStr = queryResponse.getErrorInfo();
                if (!AppUtil.isEmpty(queryStr)) {
                    AppUtil.showToast(queryStr);
                }
                return true;
            }
            entrustView.setEnableAmount(queryResponse.getEnableAmount());
            return true;
        } else {
            // In mode 1 an empty debt amount hides the debt row; otherwise the row is shown with
            // that value.
            if (722 == response.getFunctionId() && mode == 1) {
                CreditAssetQuery queryResponse = new CreditAssetQuery(response.getMessageBody());

                String useCredit = queryResponse.getDebtAmount();

                if (AppUtil.isEmpty(useCredit)) {
                    marginEntrustView.setDebtVisible(false);

                } else {
                    marginEntrustView.setDebtVisible(true);
                    marginEntrustView.setDebtAmount(useCredit);
                }

            } else if (722 == response.getFunctionId() && mode == 0) {
                // Mode 0 reuses the inherited fund handling.
                handleFundResponse(response);
            }
            // Every reply other than 702, including both kinds of 722, is then passed to the
            // superclass, whose return value becomes the result.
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
        inflate(getContext(), R.layout.trade_margin_marketbuy_activity, this);
    }


    /**
     * 请求信用资金查询数据
     */
    @Override
    protected final void requestFunds() {
        mode = 0;
        // Sent as a raw ActionResult built from 112 and 722, with the extra "04" argument. Its
        // money_type "0" matches the money type of the debt query.
        ActionResult actionResult = new ActionResult(112, 722);
        actionResult.setValue("money_type", "0");
        NetworkManager.sendRequest(actionResult, callback, "04");
    }

    @Override
    public final void onShow() {
        // This override does not call super.onShow. In auto-repay mode it does nothing, which
        // leaves the debt query to onStockChanged.
        if (marginEntrustView.isAutoRepay() != true) {
            marginEntrustView.loadRepayContracts();
        }
    }

    @Override
    protected final void initViews() {
        super.initViews();
        marketPrice = false;
        marginEntrustView = (TradeMarginEntrustView) entrustView;

        marginEntrustView.initMarketType();
        marginEntrustView.setEntrustMode("1");
        marginEntrustView.selectMarketType(0);
        if (AppUtil.isRepayTypeEnabled(2)) {
            marginEntrustView.setRepayTypeVisible(true);
            marginEntrustView.clearRepayTypes();
            marginEntrustView.addRepayType(getResources().getString(
                    R.string.rr_huan_quan_fang_shi_auto));
            marginEntrustView.addRepayType(getResources().getString(
                    R.string.rr_huan_quan_fang_shi_custom));
        }
        // The debt row starts hidden and appears only once a mode-1 reply carries a debt amount.
        marginEntrustView.setDebtVisible(false);
        marginEntrustView.setCreditType("rq");

        marginEntrustView.setRepayTypeListener(new MarginMQHQPageListener(this));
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
        request.setCreditType("7");
        request.setEntrustBs("1");
        // 选择限价时使用输入价格
        boolean isLimitPrice = TradeConstants.LIMIT_PRICE.equals
                (((TradeMarketEntrustView) entrustView).getMarketType());
        // Example: with market type LIMIT_PRICE the typed price is sent; any other type sends the
        // fixed string "1".
        if (isLimitPrice) {
            request.setPrice(entrustView.getPrice());
        } else {
            request.setPrice("1");
        }
        // Auto repay leaves repay type unset; only custom repay sends the selected type.
        if (!marginEntrustView.isAutoRepay()) {
            request.setRepayType(marginEntrustView.getRepayType());

        }
        request.setEntrustProp(((TradeMarketEntrustView) entrustView).getEntrustProp());

        confirmEntrust(request);
    }
}
