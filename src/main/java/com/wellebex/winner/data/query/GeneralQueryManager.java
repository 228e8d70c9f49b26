/*
 * Builds, in the constructor, a code-keyed map of GeneralQueryInfo from a JSON array, keeping the
 * array's order; a null array gives an empty map.
 */
package com.wellebex.winner.data.query;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The general queries of the settings' general_queries, by code.
 */
public final class GeneralQueryManager {
	private final Map<String, GeneralQueryInfo> queries = new LinkedHashMap<String, GeneralQueryInfo>();

	public GeneralQueryManager(JSONArray entries) {
		for (int i = 0; entries != null && i < entries.length(); i++) {
			JSONObject entry = entries.optJSONObject(i);
			// A repeated code replaces the earlier entry's value but keeps its first position in
			// the LinkedHashMap. An entry without a code is stored under "".
			queries.put(entry.optString("code"), new GeneralQueryInfo(entry.optString("code"),
					entry.optString("title"), entry.optString("detail", null)));
		}
	}

	public Map<String, GeneralQueryInfo> getQueries() {
		return queries;
	}
}
