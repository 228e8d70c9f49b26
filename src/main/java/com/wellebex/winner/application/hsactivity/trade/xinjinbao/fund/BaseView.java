/*
 * Screen callbacks that presenters and reply handlers use to show fund lists, replies, status,
 * errors, confirm dialogs and records.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund;

import android.content.DialogInterface;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.common.busi.packet.RecordSet;

import java.util.Map;

/**
 * 基金共有view
 */
public interface BaseView {

	/**
	 * Keyed by fund code; CreditQueryHandler fills each inner map with "0" for name and "1" for
	 * company.
	 */
	void showFundList(Map<String, Map<String, String>> funds);

	void showResponse(NetworkResponse networkResponse);

	void showStatus(String statusText);

	void showError(String errorText);

	void showConfirm(String message, String fundCode,
			DialogInterface.OnClickListener... listeners);

	void showRequestData(RecordSet networkResponse);
}
