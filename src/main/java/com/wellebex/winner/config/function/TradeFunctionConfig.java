/*
 * Reads the settings' trade_menu once, in the constructor, into one ordered list of TradeMenuItem
 * per trade type, and then answers lookups over those lists. Parents are linked only by code: each
 * item names its parent's code, and groups are found by scanning for matching parentId.
 * getFunction is the basic lookup that findFunctions, getCommonMenuItems and the getTitle methods
 * build on. The settings object is kept as well, because getCommonMenuItems reads further keys
 * from it later.
 */
package com.wellebex.winner.config.function;

import com.wellebex.winner.data.trade.TradeMenuItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The trade menu of each trade type ("general", "margin", "option"), from the settings'
 * trade_menu: which function codes the trade tab shows, under which titles.
 */
public final class TradeFunctionConfig {
	/**
	 * Types are kept in the order menu.keys() yields them, which decides the "first menu"
	 * getTitle(code) reports.
	 */
	private final Map<String, List<TradeMenuItem>> menus = new LinkedHashMap<String, List<TradeMenuItem>>();
	private final JSONObject settings;

	public TradeFunctionConfig(JSONObject settings) {
		this.settings = settings;
		// Without trade_menu every type stays unknown, and items() then gives empty lists.
		JSONObject menu = settings.optJSONObject("trade_menu");
		if (menu == null) {
			return;
		}
		for (java.util.Iterator<String> types = menu.keys(); types.hasNext();) {
			String type = types.next();
			// A type whose value is not an array still gets an entry, with an empty list.
			JSONArray entries = menu.optJSONArray(type);
			List<TradeMenuItem> items = new ArrayList<TradeMenuItem>();
			for (int i = 0; entries != null && i < entries.length(); i++) {
				JSONObject entry = entries.optJSONObject(i);
				// A missing parent defaults to "0", which puts the entry at the top level; a
				// missing subtitle or icon stays null.
				items.add(new TradeMenuItem(entry.optString("id"), entry.optString("parent", "0"),
						entry.optString("title"), entry.optString("subtitle", null), entry.optString("icon", null)));
			}
			menus.put(type, items);
		}
	}

	private List<TradeMenuItem> items(String type) {
		// A null or unknown type gets a new empty list, so callers can always iterate. A known
		// type gets the stored list itself, not a copy.
		List<TradeMenuItem> items = type == null ? null : menus.get(type);
		return items == null ? new ArrayList<TradeMenuItem>() : items;
	}

	/** The entry of a type under a code, or null. */
	public TradeMenuItem getFunction(String type, String code) {
		for (TradeMenuItem item : items(type)) {
			// Exact string match, and the first match wins where a type repeats a code.
			if (item.activityId.equals(code)) {
				return item;
			}
		}
		return null;
	}

	/** The entries under a parent code, in settings order. */
	public List<TradeMenuItem> getMenuItems(String type, String parentId) {
		List<TradeMenuItem> children = new ArrayList<TradeMenuItem>();
		for (TradeMenuItem item : items(type)) {
			if (item.parentId.equals(parentId)) {
				children.add(item);
			}
		}
		return children;
	}

	/**
	 * The entry under a code followed by every entry below it, or null where the type has no such
	 * code. A leaf gives one entry; a group gives several. Entries with a title other than the
	 * given one are left out, unless the title is null.
	 */
	public ArrayList<TradeMenuItem> findFunctions(String type, String code, String title) {
		TradeMenuItem root = getFunction(type, code);
		if (root == null) {
			return null;
		}
		ArrayList<TradeMenuItem> found = new ArrayList<TradeMenuItem>();
		found.add(root);
		// The loop reads found.size() on every pass, so children appended here are visited in
		// turn, breadth first. Example: A has children B and C, and B has child D; the result is
		// [A, B, C, D].
		for (int i = 0; i < found.size(); i++) {
			found.addAll(getMenuItems(type, found.get(i).activityId));
		}
		if (title != null) {
			// Removal runs from the end so that indices still to be checked do not shift. The root
			// can be removed too, which gives an empty list rather than null.
			for (int i = found.size() - 1; i >= 0; i--) {
				if (!title.equals(found.get(i).title)) {
					found.remove(i);
				}
			}
		}
		return found;
	}

	/**
	 * The common functions of a type: the codes listed in the setting configKey (comma separated)
	 * that stand under the parent code, or all of its children where the setting is empty.
	 */
	public List<TradeMenuItem> getCommonMenuItems(String type, String parentId, String configKey) {
		// configKey is read from the top level of the settings, not from trade_menu.
		String codes = settings.optString(configKey, "");
		if (codes.length() == 0) {
			return getMenuItems(type, parentId);
		}
		List<TradeMenuItem> common = new ArrayList<TradeMenuItem>();
		// The result keeps the order of the setting. A code that is missing, or that stands under
		// another parent, is skipped. Example: " 1001,1002" is trimmed to codes 1001 and 1002.
		for (String code : codes.split(",")) {
			TradeMenuItem item = getFunction(type, code.trim());
			if (item != null && item.parentId.equals(parentId)) {
				common.add(item);
			}
		}
		return common;
	}

	/** Every entry of one type's menu. */
	public List<TradeMenuItem> getAllItems(String type) {
		return items(type);
	}

	/** The title a code has in the first menu that holds it, or null. */
	public String getTitle(String code) {
		// Menus are searched in map order, and a code found in several menus takes its title from
		// the first.
		for (String type : menus.keySet()) {
			TradeMenuItem item = getFunction(type, code);
			if (item != null) {
				return item.title;
			}
		}
		return null;
	}

	/** The title of a code in one type's menu, else its title in any menu. */
	public String getTitle(String type, String code) {
		TradeMenuItem item = getFunction(type, code);
		if (item != null) {
			return item.title;
		}
		// A code absent from this type is looked up in every menu, so a title can come from
		// another trade type.
		return getTitle(code);
	}

	/** True where any menu holds the code. */
	public boolean isEnabled(String code) {
		return getTitle(code) != null;
	}
}
