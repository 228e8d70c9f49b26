/*
 * Names the form's fields as lowercase constants, so name() gives the lowercase field name.
 */
package com.wellebex.winner.application.hsactivity.trade.base.model;

/**
 * The fields of an entrust form.
 */
public enum EntrustField {
	amount, available_funds, balance, code, date, enable_balance, enable_row, entrustunit, flag, fundaccount,
	limitunit, name, rate, rate_row, stockaccount, type
}
