/*
 * Keeps the list of trade logins and a pointer to the current one. addLogin both records a login
 * and makes it current, while setCurrentAccount only moves the pointer. The user getters read the
 * current account's UserInfo extras map, so they all return null or "" once no account is current.
 */
package com.wellebex.winner.data.trade;

import com.wellebex.winner.model.TradeAccount;
import com.wellebex.winner.model.TradeSession;
import com.wellebex.winner.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The trade accounts logged in now, and the one trading happens on.
 */
public final class TradeSessionManager {
	/**
	 * Kept in login order, newest last, which getLoginAccount relies on.
	 */
	private final List<TradeAccount> loginAccounts = new ArrayList<TradeAccount>();
	private TradeAccount currentAccount;

	public List<TradeAccount> getLoginAccounts() {
		return loginAccounts;
	}

	public TradeAccount getCurrentAccount() {
		return currentAccount;
	}

	public void setCurrentAccount(TradeAccount account) {
		currentAccount = account;
	}

	/** Adds a new login, replacing an earlier login of the same account and type, and makes it current. */
	public void addLogin(TradeAccount account) {
		// A login with the same fund account and trade type is removed first; the loop stops at
		// the first match.
		for (int i = 0; i < loginAccounts.size(); i++) {
			TradeSession session = loginAccounts.get(i).getSession();
			if (session.getFundAccount().equals(account.getSession().getFundAccount())
					&& session.getTradeType() == account.getSession().getTradeType()) {
				loginAccounts.remove(i);
				break;
			}
		}
		// Appending puts the new login last, so getLoginAccount finds it before older logins of
		// the same type.
		loginAccounts.add(account);
		currentAccount = account;
	}

	/** The latest login of a trade type, or null where that type is not signed in. */
	public TradeAccount getLoginAccount(int tradeType) {
		// Searches from the end, so the newest login of that type wins.
		for (int i = loginAccounts.size() - 1; i >= 0; i--) {
			if (loginAccounts.get(i).getSession().getTradeType() == tradeType) {
				return loginAccounts.get(i);
			}
		}
		return null;
	}

	public TradeSession getCurrentSession() {
		return currentAccount == null ? null : currentAccount.getSession();
	}

	public UserInfo getCurrentUser() {
		return currentAccount == null ? null : currentAccount.getSession().getLoginUser();
	}

	public List<UserInfo> getUsers() {
		List<UserInfo> users = new ArrayList<UserInfo>();
		for (TradeAccount account : loginAccounts) {
			users.add(account.getSession().getLoginUser());
		}
		return users;
	}

	/** The current client's name, or "" with nobody logged in. */
	public String getUserName() {
		UserInfo user = getCurrentUser();
		// The extras values are cast to String. TradeSession fills them from the reply's
		// getString, but other code may also write to the map.
		return user == null ? "" : (String) user.getExtras().get("client_name");
	}

	/** A field of the current client, or null. */
	public String getValue(String key) {
		UserInfo user = getCurrentUser();
		return user == null ? null : (String) user.getExtras().get(key);
	}

	public boolean isPhoneBound() {
		// True only for a non-empty user_telephone.
		return getValue("user_telephone") != null && getValue("user_telephone").length() > 0;
	}

	public boolean isAccountOpened() {
		// True while any login is kept, whether or not one is current.
		return !loginAccounts.isEmpty();
	}
}
