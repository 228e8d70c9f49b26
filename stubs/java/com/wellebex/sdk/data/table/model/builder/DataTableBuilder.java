package com.wellebex.sdk.data.table.model.builder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's SDK table builder: builds the table a result is shown as, rows of
 * cells in 1-based columns, one row current at a time.
 */
public class DataTableBuilder {
	private final List<List<String>> rows = new ArrayList<List<String>>();
	private int row = -1;

	/** Appends an empty row and makes it current. */
	public void addRow() {
		rows.add(new ArrayList<String>());
		row = rows.size() - 1;
	}

	/** Makes a 0-based row current, adding empty rows up to it. */
	public void moveToRow(int index) {
		while (rows.size() <= index) {
			rows.add(new ArrayList<String>());
		}
		row = index;
	}

	/** Drops every row. */
	public void reset() {
		rows.clear();
		row = -1;
	}

	/** Sets a 1-based cell of the current row. */
	public void setValue(int column, String text) {
		if (row < 0) {
			addRow();
		}
		List<String> cells = rows.get(row);
		while (cells.size() < column) {
			cells.add("");
		}
		cells.set(column - 1, text);
	}
}
