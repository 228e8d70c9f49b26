/*
 * The one-method callback RepurchaseDialog answers through; the dialog passes null for positionSet
 * and empty strings for the four text values, so only the int carries information from it.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import com.wellebex.sdk.common.busi.packet.RecordSet;

/**
 * What a repurchase dialog was answered with: the position chosen (if any), the project type and
 * its proportions, day limit and risk control balance.
 */
public interface RepurchaseDialogClickListener {
	void callBack(RecordSet positionSet, int projectTypes, String triggerProportion, String repurchaseDayLimit,
			String riskControlBalance, String restoreProportion);
}
