package com.wellebex.winner.application.hsactivity.trade.base.query;

import com.wellebex.sdk.common.busi.packet.RecordSet;

/**
 * A business whose query takes a date range.
 */
public interface HistoryQueryable {
	/** The column whose value groups the rows. */
	String getGroup();

	/** The query for the range (yyyyMMdd). */
	RecordSet loadHistroy(String beginDate, String endDate);
}
