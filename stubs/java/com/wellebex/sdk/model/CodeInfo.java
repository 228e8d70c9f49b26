package com.wellebex.sdk.model;

/**
 * Stand-in for the maker's SDK code info: a security's code and its code type (market).
 */
public class CodeInfo {
	private final String code;
	private final short codeType;

	public CodeInfo(String code, short codeType) {
		this.code = code;
		this.codeType = codeType;
	}

	public String getCode() {
		return code;
	}
}
