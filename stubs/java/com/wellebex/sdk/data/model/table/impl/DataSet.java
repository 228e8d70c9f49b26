package com.wellebex.sdk.data.model.table.impl;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's SDK data set: named columns and rows of text with one cursor. A packet
 * holds one and moves the same cursor.
 */
public class DataSet {
	private final List<String> columns = new ArrayList<String>();
	private final List<List<String>> rows = new ArrayList<List<String>>();
	private int index = -1;

	public int getColumnCount() {
		return columns.size();
	}

	/** Column names, 1-based as the SDK counts them. */
	public String getColumnName(int column) {
		return columns.get(column - 1);
	}

	public int getRowCount() {
		return rows.size();
	}

	public int getIndex() {
		return index;
	}

	/** Moves the cursor to a 0-based row. */
	public void setIndex(int row) {
		index = row;
	}

	public void beforeFirst() {
		index = -1;
	}

	public boolean nextRow() {
		if (index + 1 < rows.size()) {
			index++;
			return true;
		}
		return false;
	}

	/** Appends an empty row and moves the cursor onto it. */
	public void addRow() {
		List<String> row = new ArrayList<String>();
		for (int i = 0; i < columns.size(); i++) {
			row.add("");
		}
		rows.add(row);
		index = rows.size() - 1;
	}

	public void removeRow(int row) {
		if (row >= 0 && row < rows.size()) {
			rows.remove(row);
			if (index >= rows.size()) {
				index = rows.size() - 1;
			}
		}
	}

	/** The value in the current row, or null where the column is missing or no row is current. */
	public String getString(String name) {
		int column = columns.indexOf(name);
		if (column < 0 || index < 0 || index >= rows.size()) {
			return null;
		}
		return rows.get(index).get(column);
	}

	public String getString(String name, String defaultValue) {
		String value = getString(name);
		return value == null ? defaultValue : value;
	}

	/** The value of a 1-based column in the current row. */
	public String getString(int column) {
		if (index < 0 || index >= rows.size() || column < 1 || column > columns.size()) {
			return null;
		}
		return rows.get(index).get(column - 1);
	}

	/** Sets a value in the current row, adding the column, and a first row if there is none. */
	public void setValue(String name, String value) {
		int column = columns.indexOf(name);
		if (column < 0) {
			columns.add(name);
			for (List<String> row : rows) {
				row.add("");
			}
			column = columns.size() - 1;
		}
		if (rows.isEmpty()) {
			addRow();
		}
		if (index < 0) {
			index = 0;
		}
		rows.get(index).set(column, value == null ? "" : value);
	}
}
