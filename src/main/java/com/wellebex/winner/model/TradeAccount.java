/*
 * Wraps a TradeSession and answers questions about its trade type and the client's risk state from
 * the session's extras map.
 */
package com.wellebex.winner.model;

import java.util.Map;

/**
 * A logged-in trade account as the account list shows it.
 */
public class TradeAccount {
	/**
	 * Trade type codes compared against TradeSession.getTradeType.
	 */
	public static final int GENERAL = 1;
	public static final int MARGIN = 3;

	private final TradeSession session;

	public TradeAccount(TradeSession session) {
		this.session = session;
	}

	public TradeSession getSession() {
		return session;
	}

	public boolean isGeneralAccount() {
		return session.getTradeType() == GENERAL;
	}

	public boolean isMarginAccount() {
		return session.getTradeType() == MARGIN;
	}

	public Map<String, Object> getExtras() {
		return session.getExtras();
	}

	/** The client's risk level, 0 where none is on record. */
	public int getRiskLevel() {
		try {
			// getRiskLevel gives "" where corp_risk_level is missing, and parseInt then throws,
			// which yields 0.
			return Integer.parseInt(session.getLoginUser().getRiskLevel());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** True while the client has no valid risk assessment (corp_valid_flag other than "0" or "3"). */
	public boolean isRiskTestNeeded() {
		Object flag = getExtras().get("corp_valid_flag");
		// A missing flag is null, which matches neither value, so the test is needed.
		return !"0".equals(flag) && !"3".equals(flag);
	}
}
