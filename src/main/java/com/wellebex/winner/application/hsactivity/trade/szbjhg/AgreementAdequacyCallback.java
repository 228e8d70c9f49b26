/*
 * Marks agreement buttons as read once the suitability flow jumps or moves on. Both callbacks do
 * the same work, and the page id and intent of a jump are not read.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.content.Intent;

import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.adequacy.JumpCallback;

import java.util.Map;

/**
 * An agreement was read and confirmed (the protocol popup keeps its pass in the session): the
 * buttons of the agreements passed show 已读.
 */
final class AgreementAdequacyCallback implements JumpCallback {

    final AgreementSignEntrustView view;

    AgreementAdequacyCallback(AgreementSignEntrustView view) {
        this.view = view;
    }

    @Override
    public final void onJump(String pageId, Intent intent) {
        onNext();
    }

    @Override
    public final void onNext() {
        Map<String, Object> session = AppContextHolder.getInstance().getTradeManager().getCurrentSession().getExtras();
        // Buttons match agreements by index. Each agreement's first element keys its pass flag in
        // the session extras, and only the value "1" marks a button read; a button already read
        // keeps its text.
        for (int i = 0; i < view.agreements.size(); i++) {
            if ("1".equals(session.get("tiantianlicai_server_protocol_pass" + view.agreements.get(i)[0]))) {
                view.agreementButtons.get(i).setText("已读");
            }
        }
    }
}
