/*
 * Base for the business objects an AbstractTradePage makes from its intent. Each is bound to one
 * page, which it exposes both as a Context and as the page, and its requests' answers go through
 * the page's handler. Subclasses override onCreatePacket and handleOtherEvent.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.content.Context;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.util.BaseCallback;

/**
 * The business of a table page: makes its query and handles the answers to its other requests.
 */
public abstract class AbstractQueryBusiness {
	private final AbstractTradePage page;

	public AbstractQueryBusiness(AbstractTradePage page) {
		this.page = page;
	}

	public Context getContext() {
		// The page is an activity, so it serves as the Context.
		return page;
	}

	public BaseCallback getHandler() {
		return page.getHandler();
	}

	public AbstractTradePage getPage() {
		return page;
	}

	/** Handles an answer to another request than the query. */
	public void handleOtherEvent(NetworkResponse response) {
	}

	/** The page's query; null for none. */
	public RecordSet onCreatePacket() {
		return null;
	}
}
