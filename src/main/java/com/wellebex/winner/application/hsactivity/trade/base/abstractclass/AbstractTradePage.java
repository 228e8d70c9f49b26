/*
 * Builds its business by reflection in onWellebexCreate, once the list screen is set up, and
 * routes replies by function id. sendQuery(RecordSet) records the query's id so its reply reaches
 * handleResponseData. Any other successful reply goes to handleEvent, and a failed reply becomes a
 * toast.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.os.Bundle;
import android.os.Message;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.BaseCallback;

import java.lang.reflect.Constructor;

/**
 * A screen that hosts a business: the class named in the intent extra "business_class", made
 * with the page as its one argument. The page shows the rows of the business' query; the
 * answers to its other requests go to handleEvent.
 */
public abstract class AbstractTradePage extends TradeAbstractListActivity {
	/** Intent extra holding the class name of the page's business. */
	public static final String EXTRA_BUSINESS = "business_class";

	/** The page's business; null where the intent names none. */
	protected Object business;

	/** Makes the business named in the intent for this page. */
	private Object createBusiness() {
		String name = getIntent().getStringExtra(EXTRA_BUSINESS);
		if (name == null) {
			return null;
		}
		try {
			// Takes the first public constructor with exactly one parameter that this page's class
			// can be passed as: one taking AbstractTradePage matches any page subclass, while one
			// taking an unrelated type is skipped.
			for (Constructor<?> constructor : Class.forName(name).getConstructors()) {
				Class<?>[] parameters = constructor.getParameterTypes();
				if (parameters.length == 1 && parameters[0].isAssignableFrom(getClass())) {
					return constructor.newInstance(this);
				}
			}
		} catch (ReflectiveOperationException e) {
			// A class that cannot be found or built, or whose constructor throws, stops the page's
			// creation with this exception.
			throw new IllegalStateException("business " + name + " cannot be made", e);
		}
		// Reached when no public constructor takes this page.
		throw new IllegalStateException("business " + name + " takes no " + getClass().getSimpleName());
	}

	/** Where the answers to the business' requests go. */
	public BaseCallback getHandler() {
		return responseHandler;
	}

	/** Handles an answer to another request than the query. */
	protected abstract void handleEvent(NetworkResponse response);

	@Override
	protected void handleTradeMessage(Message msg) {
		dismissProgressDialog();
		NetworkResponse response = (NetworkResponse) msg.obj;
		if (response.getReturnCode() != 0) {
			showToast(response.getErrorInfo());
		} else if (response.getFunctionId() == functionId) {
			handleResponseData(response.getMessageBody(), response.getFunctionId());
		} else {
			handleEvent(response);
		}
	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		super.onWellebexCreate(savedInstanceState);
		// Runs after the list screen's setup and before onPostCreate can send the first query.
		business = createBusiness();
	}

	/** Sends the page's query; its function id is then the query's. */
	protected final boolean sendQuery(RecordSet query) {
		if (query == null) {
			return false;
		}
		// Set before sending so that handleTradeMessage matches the reply to this query and lists
		// it.
		functionId = query.getFunctionId();
		showProgressDialog();
		NetworkManager.sendRequest(query, responseHandler);
		return true;
	}
}
