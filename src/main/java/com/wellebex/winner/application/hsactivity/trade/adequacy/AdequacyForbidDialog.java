/*
 * Popup for an outright mismatch that shows the user's risk level in red and states that the
 * product is unsuitable. initViews wires both buttons to one ForbidClickListener, which either
 * just closes the popup or opens page 1-21-4-27-1 first. onViewReady fills the text from the
 * AdequacyRecord in the intent.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.adequacy.data.AdequacyRecord;
import com.wellebex.stockwinner.zxzq.R;

/**
 * 适当性评测完全不匹配时显示此对话框
 */
public final class AdequacyForbidDialog extends TradePopupWindow {
    private View.OnClickListener buttonListener;

    public AdequacyForbidDialog(AbstractTradeActivity activity, Intent intent) {
        super(activity, intent);
    }

    @Override
    public final CharSequence getTitle() {
        return "不适当警示";
    }

    /*** 初始化内容 **/
    @Override
    protected final void initViews() {
        super.initViews();

        buttonListener = new ForbidClickListener(this);
        findView(R.id.product_btn).setOnClickListener(buttonListener);
        findView(R.id.refresh_btn).setOnClickListener(buttonListener);
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.adequacy_forbid_activity;
    }

    @Override
    protected final void onViewReady() {
        // Expects an AdequacyRecord under "stadequacy_data". Its client risk level is shown as the
        // user's risk level.
        AdequacyRecord adequacyData = (AdequacyRecord) getIntentSafe().getSerializableExtra("stadequacy_data");
        TextView contentView = (TextView) findView(R.id.content_tv);
        String html = "尊敬的投资者：<br/>您的风险承受能力等级为%s，根据《证券期货投资者适当性管理办法》的规定" +
                "，您不适合购买本产品。建议您关注与您风险承受能力相匹配的产品。";
        // Only the level sits inside the font tag, and Html.fromHtml turns the <br/> and that tag
        // into a line break and coloured text.
        html = String.format(html, "<font color='#F24957'>" +
                adequacyData.getClientRiskLevel() + "</font>");
        contentView.setText(Html.fromHtml(html));
    }
}
