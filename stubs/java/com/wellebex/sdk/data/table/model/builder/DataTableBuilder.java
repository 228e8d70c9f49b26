package com.wellebex.sdk.data.table.model.builder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's SDK table builder: builds the table a result is shown as, rows of
 * cells in 1-based columns, one row current at a time. The table's first HEADER_ROWS rows hold the
 * column titles, the data rows follow; a cell never set holds null.
 */
public class DataTableBuilder {
	public static final int HEADER_ROWS = 2;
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

	/** A 1-based cell of a 0-based row, or null where none is set. */
	public String getValue(int index, int column) {
		List<String> cells = index < rows.size() ? rows.get(index) : null;
		return cells == null || column > cells.size() ? null : cells.get(column - 1);
	}

	/** Drops a 0-based row, where there is one. */
	public void removeRow(int index) {
		if (index < rows.size()) {
			rows.remove(index);
		}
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
			cells.add(null);
		}
		cells.set(column - 1, text);
	}
}
