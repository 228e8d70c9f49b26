package com.wellebex.protocol.common.packet.trade.base;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.data.table.model.builder.DataTableBuilder;

/**
 * Stand-in for the maker's SDK action result: a record set sent as a request or read as a reply.
 */
public class ActionResult extends RecordSet {
	private DataTableBuilder tableBuilder;

	public ActionResult() {
	}

	public ActionResult(int systemNo, int functionId) {
		super(systemNo, functionId);
	}

	public ActionResult(byte[] data) {
		super(data);
	}

	/** The builder of the table this result is shown as. */
	public DataTableBuilder getTableBuilder() {
		if (tableBuilder == null) {
			tableBuilder = new DataTableBuilder();
		}
		return tableBuilder;
	}

	/** Removes a row, and its row of the table built. */
	@Override
	public void removeRow(int row) {
		super.removeRow(row);
		if (tableBuilder != null) {
			tableBuilder.removeRow(row + DataTableBuilder.HEADER_ROWS);
		}
	}

	/** Takes over another result's function, error and rows; the shown table stays. */
	public void mergeFrom(ActionResult other) {
		RecordSet copy = new RecordSet(other.getBytes());
		systemNo = other.systemNo;
		functionId = other.functionId;
		errorNo = other.errorNo;
		errorInfo = other.errorInfo;
		dataset = copy.getDataset();
	}
}
