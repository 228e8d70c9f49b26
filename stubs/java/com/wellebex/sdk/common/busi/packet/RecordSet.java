package com.wellebex.sdk.common.busi.packet;

import com.wellebex.sdk.data.model.table.impl.DataSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the maker's SDK record set: a packet with a system number, a function id, an error
 * number and text, and a data set of columns and rows with a cursor. A request keeps its fields in
 * its one row. On the in-process wire a packet travels as JSON in UTF-8; a reply that carries an
 * error has no data set.
 */
public class RecordSet {
	protected int systemNo = 103;
	protected int functionId;
	protected String errorNo = "0";
	protected String errorInfo = "";
	protected DataSet dataset = new DataSet();
	/** Whether the cursor has not moved since parsing; the first nextRow() then stays on row 0. */
	private boolean unmoved;

	public RecordSet() {
	}

	public RecordSet(int functionId) {
		this.functionId = functionId;
	}

	public RecordSet(int systemNo, int functionId) {
		this.systemNo = systemNo;
		this.functionId = functionId;
	}

	/**
	 * Parses a packet from the wire; the cursor stands on the first row, if any, and the first
	 * nextRow() keeps it there, so that a loop of nextRow() reads every row.
	 */
	public RecordSet(byte[] data) {
		dataset = null;
		if (data == null) {
			return;
		}
		try {
			JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
			systemNo = json.optInt("system_no", 103);
			functionId = json.optInt("function_id");
			errorNo = json.optString("error_no", "0");
			errorInfo = json.optString("error_info", "");
			JSONArray columns = json.optJSONArray("columns");
			if (columns != null) {
				dataset = new DataSet();
				JSONArray rows = json.getJSONArray("rows");
				for (int r = 0; r < rows.length(); r++) {
					JSONArray row = rows.getJSONArray(r);
					dataset.addRow();
					for (int c = 0; c < columns.length(); c++) {
						dataset.setValue(columns.getString(c), row.optString(c, ""));
					}
				}
				dataset.setIndex(rows.length() > 0 ? 0 : -1);
				unmoved = true;
			}
		} catch (JSONException e) {
			errorNo = "-1";
			errorInfo = "报文格式错误";
		}
	}

	/** The packet as it travels on the wire. */
	public byte[] getBytes() {
		try {
			JSONObject json = new JSONObject();
			json.put("system_no", systemNo);
			json.put("function_id", functionId);
			json.put("error_no", errorNo);
			json.put("error_info", errorInfo);
			if (dataset != null) {
				JSONArray columns = new JSONArray();
				for (int c = 1; c <= dataset.getColumnCount(); c++) {
					columns.put(dataset.getColumnName(c));
				}
				JSONArray rows = new JSONArray();
				int index = dataset.getIndex();
				for (int r = 0; r < dataset.getRowCount(); r++) {
					dataset.setIndex(r);
					JSONArray row = new JSONArray();
					for (int c = 1; c <= dataset.getColumnCount(); c++) {
						row.put(dataset.getString(c));
					}
					rows.put(row);
				}
				dataset.setIndex(index);
				json.put("columns", columns);
				json.put("rows", rows);
			}
			return json.toString().getBytes(StandardCharsets.UTF_8);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	public int getSystemNo() {
		return systemNo;
	}

	public int getFunctionId() {
		return functionId;
	}

	public void setFunctionId(int functionId) {
		this.functionId = functionId;
	}

	public String getErrorNo() {
		return errorNo;
	}

	public String getErrorInfo() {
		return errorInfo;
	}

	/** Marks the packet as a failed reply: error number and text, and no data set. */
	public void setError(String errorNo, String errorInfo) {
		this.errorNo = errorNo;
		this.errorInfo = errorInfo;
		this.dataset = null;
	}

	public DataSet getDataset() {
		return dataset;
	}

	public int getRowCount() {
		return dataset == null ? 0 : dataset.getRowCount();
	}

	public int getColumnCount() {
		return dataset == null ? 0 : dataset.getColumnCount();
	}

	public void setIndex(int row) {
		unmoved = false;
		if (dataset != null) {
			dataset.setIndex(row);
		}
	}

	public void beforeFirst() {
		unmoved = false;
		if (dataset != null) {
			dataset.beforeFirst();
		}
	}

	public boolean nextRow() {
		if (unmoved) {
			unmoved = false;
			return getRowCount() > 0;
		}
		return dataset != null && dataset.nextRow();
	}

	public void addRow() {
		if (dataset == null) {
			dataset = new DataSet();
		}
		dataset.addRow();
	}

	public void removeRow(int row) {
		if (dataset != null) {
			dataset.removeRow(row);
		}
	}

	/** The field in the current row; error_no and error_info also answer from the header. */
	public String getString(String name) {
		String value = dataset == null ? null : dataset.getString(name);
		if (value == null && "error_no".equals(name)) {
			return errorNo;
		}
		if (value == null && "error_info".equals(name)) {
			return errorInfo;
		}
		return value;
	}

	/** Sets a field in the current row (a request's one row). */
	public void setValue(String name, String value) {
		if (dataset == null) {
			dataset = new DataSet();
		}
		dataset.setValue(name, value);
	}
}
