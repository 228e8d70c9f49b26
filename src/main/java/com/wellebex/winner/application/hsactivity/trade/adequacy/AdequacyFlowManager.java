/*
 * Runs the adequacy check for one product item against flags kept in the current trade user's
 * extras map. start and startWithCallback store the item and call checkStatus. FlowHandler answers
 * the 272 request by writing prof_flag into that same map and calling checkStatus again, so the
 * check reruns once the flag is known. Popups opened through jumpTo report back through
 * FlowCallback, which either ends the flow with the completion callback or chains another popup
 * through jumpTo.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.content.Intent;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.adequacy.data.AnswerItem;
import com.wellebex.winner.model.UserInfo;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.BaseCallback;

/**
 * 适当性流程管理器：
 * 1、prof_flag 未知时先请求 272 获取，再重新检查
 * 2、prof_flag 为 1 时直接回调完成
 * 3、否则根据 corp_valid_flag 跳转到风险测评界面，或弹出适当性提示
 */
public final class AdequacyFlowManager {
    private AbstractTradeActivity activity;
    private AnswerItem productInfo;
    private BaseCallback handler = new FlowHandler(this);
    private JumpCallback jumpListener;

    /**
     * Package-private so FlowCallback can read it; the one-argument constructor leaves it null
     * until startWithCallback sets it.
     */
    CompletionCallback callback;

    public AdequacyFlowManager(AbstractTradeActivity activity) {
        init(activity);
    }

    public AdequacyFlowManager(AbstractTradeActivity activity, CompletionCallback callback) {
        init(activity);
        this.callback = callback;
    }

    private void init(AbstractTradeActivity activity) {
        this.activity = activity;
        jumpListener = new FlowCallback(this);
    }

    void jumpTo(String pageId, Intent args) {
        AdequacyUtil.openResultPopup(pageId, args, activity, jumpListener);
    }

    final void checkStatus() {
        String riskflag = (String) getCurrentUser().getExtras().get("prof_flag");

        if (riskflag == null) {
            NetworkManager.sendRequest(
                    new TradePacket(272), handler);
        } else if ("1".equals(riskflag)) {
            callback.onComplete();
        } else {
            String valid_flag = (String) getCurrentUser().getExtras().get("corp_valid_flag");
            Intent intent = new Intent();
            // Only "0" and "3" lead to the result popup; any other value, null included, opens
            // page 1-21-4-27-1 with an empty intent.
            if (!"0".equals(valid_flag) && !"3".equals(valid_flag)) {
                ActivityNavigator.openActivity(activity, "1-21-4-27-1", intent);
            } else {
                // The item's label, value, detail and index become the code, company, name and
                // product type extras, so start must have stored productInfo first.
                intent.putExtra("fund_code", productInfo.getLabel());
                intent.putExtra("fund_company", productInfo.getValue());
                intent.putExtra("fund_name", productInfo.getDetail());
                intent.putExtra("sta_product_type", productInfo.getIndex());

                jumpTo("1-21-4-27-4", intent);
            }

        }
    }

    /**
     * Static so FlowHandler reads the same user object whose extras checkStatus inspects.
     */
    static UserInfo getCurrentUser() {
        return AppContextHolder.getInstance().getTradeManager().getCurrentUser();
    }

    public final void start(AnswerItem aitem) {
        productInfo = aitem;
        checkStatus();
    }

    public final void startWithCallback(AnswerItem aitem, CompletionCallback callback) {
        productInfo = aitem;
        this.callback = callback;
        checkStatus();
    }
}
