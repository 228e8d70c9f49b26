/*
 * Handles the protocol popup's confirm button. It first records the protocol as passed in the
 * session, then, if a callback is set, jumps to the intent's next activity id, or else to the
 * protocol type as a page id, or else calls onNext. Every branch dismisses the popup.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.text.TextUtils;
import android.view.View;

final class ProtocolConfirmListener implements View.OnClickListener {
	final ProtocolPopupWindow owner;

	ProtocolConfirmListener(ProtocolPopupWindow protocolPopupWindow) {
		owner = protocolPopupWindow;
	}

	public final void onClick(View v) {
		ProtocolPopupWindow.markProtocolPassed(owner);
		if (owner.callback != null) {
			String nextActivityId = this.owner.getIntentSafe().getStringExtra(
					"next_activity_id");
			if (!TextUtils.isEmpty(nextActivityId)) {
				this.owner.callback.onJump(nextActivityId,
						this.owner.getIntentSafe());
				owner.dismiss();
				return;
			}
			// -1 means the type extra is absent; any other type is sent as its decimal string, so
			// type 2 jumps to "2".
			if (-1 != this.owner.getIntentSafe().getIntExtra(
					"server_protocol_type", -1)) {
				this.owner.callback.onJump(String.valueOf(this.owner.getIntentSafe()
						.getIntExtra("server_protocol_type", -1)),
						this.owner.getIntentSafe());
				owner.dismiss();
				return;
			}
			this.owner.callback.onNext();
			owner.dismiss();
			return;
		}
		owner.dismiss();
	}
}
