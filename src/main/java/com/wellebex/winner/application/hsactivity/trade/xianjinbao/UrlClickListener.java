/*
 * Opens a protocol link from a clicked text view: the view's tag supplies the URL and its text
 * supplies the title. The intent, marked with protocol type 3, goes to the activity's adequacy
 * check rather than straight to a page.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

final class UrlClickListener implements View.OnClickListener {
    final CashRegisterActivity activity;

    UrlClickListener(CashRegisterActivity outer) {
        this.activity = outer;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        // The view must be a TextView whose tag is a String, or the casts throw.
        intent.putExtra("key_url", (String) view.getTag());
        intent.putExtra("activity_title_key", ((TextView) view).getText());
        intent.putExtra("server_protocol_type", 3);
        this.activity.checkAdequacy(intent);
    }
}
