/*
 * Lets a result popup either open another page by id with an intent or let the flow go on.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.content.Intent;

public interface JumpCallback {
	void onJump(String pageId, Intent intent);

	void onNext();
}
