package com.wellebex.core.model;

/**
 * Stand-in for the maker's SDK stock: its code, name and code type, whose low byte is the kind
 * (0 an index).
 */
public class Stock {
	private String code;
	private String name;
	private short type;

	public Stock() {
	}

	public Stock(String code, short type) {
		this.code = code;
		this.type = type;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public byte getKind() {
		return (byte) (type & 0xFF);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
