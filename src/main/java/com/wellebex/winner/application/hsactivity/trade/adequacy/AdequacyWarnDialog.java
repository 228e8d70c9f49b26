/*
 * Shows the mismatch warning for a product and, on agreement, records that agreement as an
 * operation log. onViewReady reads the AdequacyRecord and the product type from the intent, fills
 * the name, account, product name and code views, and keeps both values in fields. onPrepare, run
 * from AdequacyWarnClickListener on the agree button, builds the log text from those fields: a
 * prefix, the failed match kinds, then client and product levels, terms and kinds. Replies to the
 * log go to the handler inherited from TradePopupWindow.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.content.Intent;
import android.view.View;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.adequacy.data.AdequacyRecord;
import com.wellebex.winner.application.hsactivity.trade.adequacy.data.AnswerItem;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;

/**
 * 适当性不匹配时的警示对话框
 */
public final class AdequacyWarnDialog extends TradePopupWindow {
    /**
     * Set in onViewReady and read by onPrepare, so the view must be ready before the agree button
     * can log anything.
     */
    private AdequacyRecord adequacyData;
    private int productType;

    private View.OnClickListener buttonListener;

    public AdequacyWarnDialog(AbstractTradeActivity activity, Intent intent) {
        super(activity, intent);
    }

    /*** 初始化内容 **/
    @Override
    protected final void initViews() {
        super.initViews();

        buttonListener = new AdequacyWarnClickListener(this);
        // One listener serves both buttons and tells them apart by id, treating any view other
        // than cancel as agreement.
        findView(R.id.cancel_btn).setOnClickListener(buttonListener);
        findView(R.id.agree_btn).setOnClickListener(buttonListener);
    }

    @Override
    public final CharSequence getTitle() {
        return "不适当警示";
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.adequacy_warn_activity;
    }

    @Override
    protected final void onViewReady() {
        adequacyData = (AdequacyRecord) getIntentSafe()
                .getSerializableExtra("stadequacy_data");
        // 用户风险信息
        setTextView(R.id.user_name_tv, adequacyData.getClientName());
        setTextView(R.id.account_tv, adequacyData.getFundAccount());

        setTextView(R.id.product_name_tv, adequacyData.getProductName());

        // Falls back to typeOne when the intent has no sta_product_type, which keeps the product
        // code row visible.
        productType = getIntentSafe().getIntExtra("sta_product_type", AnswerItem.typeOne);
        if (productType == AnswerItem.typeFour) {
            findView(R.id.product_code_layout).setVisibility(View.GONE);
        } else {
            setTextView(R.id.product_code_tv, adequacyData.getProductCode());
        }
    }

    /*** 处理提交数据 ***/
    @Override
    protected final void onPrepare() {
        StringBuffer content = new StringBuffer();
        // An empty product code picks the code from the product type, while a non-empty one always
        // uses [301]. Product types other than the four listed add no prefix.
        if (AppUtil.isEmpty(adequacyData.getProductCode())) {
            if (productType == AnswerItem.typeFour) {
                content.append("[302]产品或服务不适当警示确认书");
            } else if (productType == AnswerItem.typeThree) {
                content.append("[303]产品或服务不适当警示确认书");
            } else if (productType == AnswerItem.typeTwo) {
                content.append("[304]产品或服务不适当警示确认书");
            } else if (productType == AnswerItem.typeSeven) {
                content.append("[305]产品或服务不适当警示确认书");
            }
        } else {
            content.append("[301]产品或服务不适当警示确认书");
        }

        // Each failed match adds its label followed by 、; with risk level and term failing, the
        // text reads 不匹配（风险等级、投资期限、 before the trim and 不匹配（风险等级、投资期限） after it.
        content.append("，不匹配（");
        if (!AdequacyUtil.isMatched(adequacyData.getRiskLevelMatch())) {
            content.append("风险等级、");
        }
        if (!AdequacyUtil.isMatched(adequacyData.getInvestTermMatch())) {
            // 不适当期限
            content.append("投资期限、");
        }
        if (!AdequacyUtil.isMatched(adequacyData.getInvestKindMatch())) {
            // 不适当品种
            content.append("投资品种、");
        }
        // 去掉最后一个分隔符
        content.delete(content.length() - 1, content.length());
        content.append("）");

        // The details follow in a fixed order, client level before product level, and each value
        // is appended as returned, so a null one shows as the text null.
        content.append(":客户等级:");
        content.append(adequacyData.getClientRiskLevel());
        content.append("，产品等级:");
        content.append(adequacyData.getProductRiskLevel());
        content.append("，产品期限:");
        content.append(adequacyData.getProductInvestTerm());
        content.append("，客户投资期限:");
        content.append(adequacyData.getClientInvestTerm());
        content.append("，客户投资品种:");
        content.append(adequacyData.getClientInvestKind());
        content.append("，产品类型:");
        content.append(adequacyData.getProductInvestKind());

        // This repeats the empty product code test above. The fund variant also sends the
        // "fund_company" extra and the product code, and replies go to the inherited handler.
        if (AppUtil.isEmpty(adequacyData.getProductCode())) {
            NetworkManager.sendOperationLog(content.toString(), handler);
        } else {
            NetworkManager.sendOperationLog(content.toString(), getIntentSafe().getStringExtra("fund_company"),
                    adequacyData.getProductCode(), handler);
        }
    }
}
