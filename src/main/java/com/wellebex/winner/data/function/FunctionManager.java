/*
 * Collects the items of the given trade types' menus into one map of Function keyed by code, and
 * carries the securitiesTrade flag it is given. The map is built once in the constructor, and
 * getFunctions returns that same map.
 */
package com.wellebex.winner.data.function;

import com.wellebex.winner.config.function.TradeFunctionConfig;
import com.wellebex.winner.data.trade.TradeMenuItem;

import java.util.HashMap;

/**
 * The trade functions of every trade menu, by code, and whether the broker calls its plain trade
 * "securities trade" (setting securities_trade).
 */
public final class FunctionManager {
	private final HashMap<String, Function> functions = new HashMap<String, Function>();
	private final boolean securitiesTrade;

	public FunctionManager(TradeFunctionConfig config, String[] types, boolean securitiesTrade) {
		this.securitiesTrade = securitiesTrade;
		for (String type : types) {
			for (TradeMenuItem item : config.getAllItems(type)) {
				// Types are taken in the order of the types array, and the first type holding a
				// code decides its title; later duplicates are ignored.
				if (!functions.containsKey(item.activityId)) {
					functions.put(item.activityId, new Function(item.activityId, item.title));
				}
			}
		}
	}

	public HashMap<String, Function> getFunctions() {
		return functions;
	}

	public boolean isSecuritiesTrade() {
		return securitiesTrade;
	}
}
