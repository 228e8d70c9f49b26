/*
 * Built from the login reply, whose rows each describe one stock account and also repeat the
 * client's fields. The constructor walks every row, copying each column into the UserInfo extras
 * map and grouping stock accounts by exchange type. It also records each account's seat, then
 * reads the token from the merged map. fillRequest later stamps the fund account, branch and token
 * onto outgoing requests.
 */
package com.wellebex.winner.model;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.core.packet.common.trade.TradePacket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One trade login: the account and password it was made with, the trade type (1 general, 3
 * margin, 4 option), the token the server gave, and the client it belongs to.
 */
public class TradeSession {
	private final int tradeType;
	private final String fundAccount;
	private final String password;
	private final String userToken;
	private final UserInfo loginUser;
	/**
	 * Keyed "exchangeType-stockAccount", the same form getSeatNo builds.
	 */
	private final Map<String, String> seats = new HashMap<String, String>();

	/** Builds the session from the login reply: one row per stock account, client fields in each. */
	public TradeSession(int tradeType, String fundAccount, String password, RecordSet reply) {
		this.tradeType = tradeType;
		this.fundAccount = fundAccount;
		this.password = password;
		Map<String, List<String>> stockAccounts = new LinkedHashMap<String, List<String>>();
		// UserInfo is given the map before it is filled, so it sees every account added below.
		loginUser = new UserInfo(stockAccounts);
		// Rewinds the cursor so every row is read, wherever it stood.
		reply.beforeFirst();
		while (reply.nextRow()) {
			// Columns are numbered from 1. Every row writes every column, so a field that differs
			// between rows keeps the last row's value.
			for (int column = 1; column <= reply.getColumnCount(); column++) {
				String name = reply.getDataset().getColumnName(column);
				loginUser.getExtras().put(name, reply.getString(name));
			}
			String exchangeType = reply.getString("exchange_type");
			if (exchangeType != null) {
				// A LinkedHashMap keeps exchange types in reply order. A row without exchange_type
				// adds no account or seat.
				if (!stockAccounts.containsKey(exchangeType)) {
					stockAccounts.put(exchangeType, new java.util.ArrayList<String>());
				}
				stockAccounts.get(exchangeType).add(reply.getString("stock_account"));
				// Example: exchange type "1" and account "A1" store their seat under "1-A1".
				seats.put(exchangeType + "-" + reply.getString("stock_account"), reply.getString("seat_no"));
			}
		}
		// Read after the loop, so it is the token of the last row that had one.
		userToken = (String) loginUser.getExtras().get("user_token");
	}

	public int getTradeType() {
		return tradeType;
	}

	public String getFundAccount() {
		return fundAccount;
	}

	public String getPassword() {
		return password;
	}

	public String getClientId() {
		return (String) loginUser.getExtras().get("client_id");
	}

	public String getBranchNo() {
		return (String) loginUser.getExtras().get("branch_no");
	}

	public UserInfo getLoginUser() {
		return loginUser;
	}

	/**
	 * The client's investment kinds and term (en_invest_kind, en_invest_term) as the last risk
	 * query (272) gave them, or null before one.
	 */
	public TradePacket getEligibilityPacket() {
		// Keyed on en_invest_kind alone; en_invest_term is copied even when absent.
		if (getExtras().get("en_invest_kind") == null) {
			return null;
		}
		// A new packet on each call, built from the extras map that updateRiskInfo writes.
		TradePacket packet = new TradePacket(272);
		packet.setValue("en_invest_kind", (String) getExtras().get("en_invest_kind"));
		packet.setValue("en_invest_term", (String) getExtras().get("en_invest_term"));
		return packet;
	}

	/** The client's map (see UserInfo). */
	public Map<String, Object> getExtras() {
		return loginUser.getExtras();
	}

	/** The seat (seat_no of the login reply) of a stock account; "" where none is known. */
	public String getSeatNo(String exchangeType, String stockAccount) {
		String seat = seats.get(exchangeType + "-" + stockAccount);
		return seat == null ? "" : seat;
	}

	/** The stock accounts as two rows: the exchange types, and the account of each. */
	public CharSequence[][] getStockAccountTable() {
		// One column per account, with the exchange type repeated. Example: {"1": [A, B], "2":
		// [C]} gives [[1, 1, 2], [A, B, C]].
		List<CharSequence> types = new ArrayList<CharSequence>();
		List<CharSequence> accounts = new ArrayList<CharSequence>();
		for (Map.Entry<String, List<String>> entry : getStockAccounts().entrySet()) {
			for (String account : entry.getValue()) {
				types.add(entry.getKey());
				accounts.add(account);
			}
		}
		return new CharSequence[][] {types.toArray(new CharSequence[0]), accounts.toArray(new CharSequence[0])};
	}

	public Map<String, List<String>> getStockAccounts() {
		return loginUser.getStockAccounts();
	}

	/** Adds the fields every trade request carries. */
	public void fillRequest(RecordSet request) {
		// Overwrites any of these three fields the request already holds.
		request.setValue("fund_account", fundAccount);
		request.setValue("op_branch_no", getBranchNo());
		request.setValue("user_token", userToken);
	}
}
