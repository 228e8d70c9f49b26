/*
 * Holds one mutable map of the client's fields plus the stock-account map it was given.
 * TradeSession, TradeAccount and TradeSessionManager all return or read this same map, so a write
 * through any of them is seen by every other. The risk getters and setters are named views over
 * fixed keys of that map.
 */
package com.wellebex.winner.model;

import com.wellebex.sdk.common.busi.packet.RecordSet;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The client behind a trade login: the fields of the login reply (client_name, fund_account,
 * client_rights, corp_risk_level, corp_valid_flag, prof_flag …) in one map that every screen reads
 * and writes, and the client's stock accounts.
 */
public class UserInfo {
	/**
	 * The one map handed out by getExtras and getAccountInfo, and returned through TradeSession
	 * and TradeAccount.
	 */
	private final Map<String, Object> extras = new HashMap<String, Object>();
	private final Map<String, List<String>> stockAccounts;

	public UserInfo(Map<String, List<String>> stockAccounts) {
		this.stockAccounts = stockAccounts;
	}

	public Map<String, Object> getExtras() {
		return extras;
	}

	public void setProperty(String key, Object value) {
		extras.put(key, value);
	}

	private String text(String key) {
		Object value = extras.get(key);
		// Missing or null keys read as "", never null.
		return value == null ? "" : value.toString();
	}

	/** Stock accounts by exchange type ("1" Shanghai, "2" Shenzhen …). */
	public Map<String, List<String>> getStockAccounts() {
		return stockAccounts;
	}

	/** fund_account and client_name for the account header. */
	public Map<String, Object> getAccountInfo() {
		// Returns the whole extras map, not just those two keys.
		return extras;
	}

	public String getRiskLevel() {
		return text("corp_risk_level");
	}

	public String getRiskLevelName() {
		return text("corp_risk_level_name");
	}

	public void setRiskLevel(String level) {
		extras.put("corp_risk_level", level);
	}

	public void setRiskLevelName(String name) {
		extras.put("corp_risk_level_name", name);
	}

	public String getRiskEndDate() {
		return text("corp_end_date");
	}

	public void setValidDate(String date) {
		extras.put("corp_end_date", date);
	}

	/** Takes the risk fields of a risk assessment reply (272). */
	public void updateRiskInfo(RecordSet packet) {
		// Only keys the reply holds are copied; the others keep their earlier values.
		for (String key : new String[] {"corp_risk_level", "corp_risk_level_name", "corp_begin_date",
				"corp_end_date", "corp_valid_flag", "en_invest_term", "en_invest_kind"}) {
			String value = packet.getString(key);
			if (value != null) {
				extras.put(key, value);
			}
		}
	}
}
