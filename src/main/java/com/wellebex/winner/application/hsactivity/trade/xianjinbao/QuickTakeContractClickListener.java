/*
 * Opens a contract document when one of the sign screen's link views is clicked. The view's tag
 * must be the document URL string, and the view must be a TextView whose text becomes the page
 * title. Both go into an Intent with protocol type 3 for AdequacyUtil.openResultPopup.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.trade.adequacy.AdequacyUtil;

final class QuickTakeContractClickListener implements android.view.View.OnClickListener {

    QuickTakeContractClickListener(QuickTakeContractSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent i = new Intent();
        i.putExtra("key_url", (String) v.getTag());
        i.putExtra("activity_title_key", ((TextView) v).getText().toString());
        i.putExtra("server_protocol_type", 3);
        // The listener passes itself so that the callback can reach the activity through it.
        AdequacyUtil.openResultPopup("1-21-4-27-5", i, activity, new QuickTakeContractProtocolCallback(this));
    }

    final QuickTakeContractSignActivity activity;
}
