/*
 * Click handler shared by the quick-entrust screen's quote rows and four price buttons: each click
 * reads the contract code and sends either a 1500 quote request or a 1005 order through the
 * handler field. Quote replies are written into the 买一/卖一 text views, which later order clicks
 * read back as their price, so a quote must be fetched before an order can pass.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.util.BaseCallback;

/**
 * 快速委托: a tap on the 买一 or 卖一 row asks the quote of the contract typed (1500) into both
 * rows; a price button opens a position of the amount typed at the 买一 (buyprice) or 卖一
 * (sellprice) price, buying or selling (1005).
 */
final class QuickEntrustClickListener implements View.OnClickListener {

    final FuturesKuaiSuWeiTuoActivity activity;
    /**
     * One callback serves both request kinds and tells them apart by the reply's function id.
     */
    final BaseCallback handler = new BaseCallback() {
        @Override
        public void onFinish() {
            activity.dismissProgressDialog();
        }

        @Override
        public void onResult(Message msg) {
            NetworkResponse response = (NetworkResponse) msg.obj;
            RecordSet result = new RecordSet(response.getMessageBody());
            // An empty quote reply changes nothing, so whatever the rows held before stays.
            if (response.getFunctionId() == 1500 && result.getRowCount() > 0) {
                setText(R.id.ftt_buy1_price_tv, result.getString("buy_price"));
                setText(R.id.ftt_buy1_amount_tv, result.getString("buy_amount"));
                setText(R.id.ftt_sell1_price_tv, result.getString("sell_price"));
                setText(R.id.ftt_sell1_amount_tv, result.getString("sell_amount"));
            } else if (response.getFunctionId() == 1005) {
                // Sets FuturesChaCheWeiTuo's static needRefresh on an order reply, before the
                // alert with the entrust number.
                FuturesChaCheWeiTuo.needRefresh = true;
                AppUtil.showAlert(activity, "委托成功，委托编号：" + result.getString("entrust_no"));
            }
        }
    };

    QuickEntrustClickListener(FuturesKuaiSuWeiTuoActivity activity) {
        this.activity = activity;
    }

    private String getText(int id) {
        // Trimmed text of a view found on the activity; the id must name a TextView in its layout.
        return ((TextView) activity.findViewById(id)).getText().toString().trim();
    }

    private void setText(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Override
    public final void onClick(View v) {
        String code = getText(R.id.heyue_code_name_et);
        // An empty or blank code stops every kind of click with a toast, before any request.
        if (code.length() == 0) {
            activity.showToast("请输入合约代码");
            return;
        }
        RecordSet request;
        if (v.getId() == R.id.ftt_buy1_tr || v.getId() == R.id.ftt_sell1_tr) {
            request = new RecordSet(1500);
        } else {
            // The buyprice_* buttons take the 买一 price, and every other price button the 卖一 price.
            boolean atBuyPrice = v.getId() == R.id.buyprice_buy_btn || v.getId() == R.id.buyprice_sell_btn;
            String price = getText(atBuyPrice ? R.id.ftt_buy1_price_tv : R.id.ftt_sell1_price_tv);
            String amount = getText(R.id.weituo_amount_et);
            // The price is read from the quote row's text, so it must pass AppUtil.isNumber before
            // any order.
            if (!AppUtil.isNumber(price)) {
                activity.showToast("请先点击买一或卖一查询行情");
                return;
            }
            // The amount must be numeric and above zero; "0" is refused by either check.
            if (!AppUtil.isNumber(amount) || Double.parseDouble(amount) <= 0) {
                activity.showToast("请输入委托数量");
                return;
            }
            request = new RecordSet(1005);
            // buyprice_buy_btn and sellprice_buy_btn send "1", and any other button sends "2".
            request.setValue("entrust_bs",
                    v.getId() == R.id.buyprice_buy_btn || v.getId() == R.id.sellprice_buy_btn ? "1" : "2");
            request.setValue("futures_direction", "1");
            request.setValue("entrust_price", price);
            request.setValue("entrust_amount", amount);
        }
        // futures_code is set after the branch so that both request kinds carry it.
        request.setValue("futures_code", code);
        activity.showProgressDialog();
        NetworkManager.sendRequest(request, handler);
    }
}
