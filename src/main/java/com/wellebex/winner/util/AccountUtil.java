/*
 * Turns the current TradeSession's stock accounts, a map from exchange type to account list, into
 * labelled items for spinners, and back. Each item joins the market name and the account with "-",
 * so decodeAccount splits what addAccounts and encodeAccount build. Every call reads the current
 * session anew, and nothing is cached.
 */
package com.wellebex.winner.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ArrayAdapter;

import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.model.TradeSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The current login's stock accounts as the screens list them: "market-account", e.g.
 * "沪A-A100010001".
 */
public final class AccountUtil {

	private AccountUtil() {
	}

	private static void addAccounts(List<CharSequence> items, String market, List<String> accounts) {
		for (String account : accounts) {
			// Labels follow the order of the market's list.
			items.add(getMarketName(market) + "-" + account);
		}
	}

	private static ArrayAdapter<CharSequence> adapter(Context context, List<CharSequence> items) {
		ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(context,
				android.R.layout.simple_spinner_item, items);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		return adapter;
	}

	/** True when the login holds a stock account of the market (exchange type). */
	public static boolean checkMarketType(String market) {
		// A missing session and a market with no entry both count as no account.
		return !stockAccounts(market).isEmpty();
	}

	/** The account of a listed item: the text after its first "-" ("沪A-A100" gives "A100"). */
	public static String decodeAccount(String item) {
		if (item == null) {
			return null;
		}
		int dash = item.indexOf('-');
		// Splits at the first dash only, so "沪A-X-1" gives "X-1". Text without a dash, or whose
		// dash is its first or last character, comes back whole, e.g. "A100" or "沪A-".
		return dash > 0 && dash < item.length() - 1 ? item.substring(dash + 1) : item;
	}

	/** The listed item of an account of the current login. */
	public static String encodeAccount(String account) {
		TradeSession session = AppContextHolder.getInstance().getTradeManager().getCurrentSession();
		if (session != null) {
			for (Map.Entry<String, List<String>> entry : session.getStockAccounts().entrySet()) {
				// The first market whose list holds the account labels it, in the map's iteration
				// order. With no session or no match, the account comes back unlabelled.
				if (entry.getValue().contains(account)) {
					return getMarketName(entry.getKey()) + "-" + account;
				}
			}
		}
		return account;
	}

	/** All stock accounts of the current login, or null while there are none at hand. */
	public static ArrayAdapter<CharSequence> getAccountAdapter(Context context) {
		TradeSession session = AppContextHolder.getInstance().getTradeManager().getCurrentSession();
		if (session == null || session.getStockAccounts().isEmpty()) {
			// Returns null rather than an empty adapter so callers can tell there is nothing to
			// show; getMarketAccountAdapter returns an empty adapter instead.
			return null;
		}
		List<CharSequence> items = new ArrayList<CharSequence>();
		// Items follow the map's iteration order of markets, then each list's own order.
		for (Map.Entry<String, List<String>> entry : session.getStockAccounts().entrySet()) {
			addAccounts(items, entry.getKey(), entry.getValue());
		}
		return adapter(context, items);
	}

	/** The stock accounts of the current login in one market (exchange type). */
	public static ArrayAdapter<CharSequence> getMarketAccountAdapter(Context context, String market) {
		List<CharSequence> items = new ArrayList<CharSequence>();
		addAccounts(items, market, stockAccounts(market));
		return adapter(context, items);
	}

	/** The name of an exchange type: "1" 沪A, "2" 深A, "D" 沪B, "H" 深B, "9" 三板; others as given. */
	public static String getMarketName(CharSequence exchangeType) {
		String type = exchangeType == null ? "" : exchangeType.toString();
		// A switch on a String throws on null, so null is first turned into "" and comes back as
		// "".
		switch (type) {
		case "1":
			return "沪A";
		case "2":
			return "深A";
		case "D":
			return "沪B";
		case "H":
			return "深B";
		case "9":
			return "三板";
		default:
			return type;
		}
	}

	/**
	 * The stock accounts come with the login: the callback is told on the main thread once they
	 * are at hand; without a login there is nothing to load.
	 */
	public static void loadAccounts(final AccountLoadCallback callback) {
		if (AppContextHolder.getInstance().getTradeManager().getCurrentSession() != null) {
			// The callback is posted even when this is called on the main thread, so it always
			// runs later, never inside this call. Without a session it is never called at all.
			new Handler(Looper.getMainLooper()).post(callback::onLoaded);
		}
	}

	private static List<String> stockAccounts(String market) {
		TradeSession session = AppContextHolder.getInstance().getTradeManager().getCurrentSession();
		// A missing session or market gives an empty list, so callers never see null.
		List<String> accounts = session == null ? null : session.getStockAccounts().get(market);
		return accounts == null ? Collections.<String>emptyList() : accounts;
	}
}
