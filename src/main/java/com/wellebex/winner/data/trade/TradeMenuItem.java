/*
 * Holds the immutable fields of one trade-menu entry as public finals, read directly by
 * TradeFunctionConfig and FunctionManager.
 */
package com.wellebex.winner.data.trade;

/**
 * One entry of the trade menu in the settings: its function code, parent code ("0" at the top),
 * title, subtitle and icon name.
 */
public final class TradeMenuItem {
	/**
	 * The entry's own code, which child entries name as their parentId.
	 */
	public final String activityId;
	public final String parentId;
	public final String title;
	/**
	 * May be null where the settings give none.
	 */
	public final String subtitle;
	public final String iconName;

	public TradeMenuItem(String activityId, String parentId, String title, String subtitle, String iconName) {
		this.activityId = activityId;
		this.parentId = parentId;
		this.title = title;
		this.subtitle = subtitle;
		this.iconName = iconName;
	}
}
