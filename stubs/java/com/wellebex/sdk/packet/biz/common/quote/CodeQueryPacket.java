package com.wellebex.sdk.packet.biz.common.quote;

import com.wellebex.sdk.common.busi.packet.RecordSet;

/**
 * Stand-in for the maker's SDK code lookup reply (217): per row a security's code, code type,
 * name and market (exchange type).
 */
public class CodeQueryPacket extends RecordSet {

	public CodeQueryPacket(byte[] data) {
		super(data);
	}

	public String getCode() {
		return getString("stock_code");
	}

	public int getCodeType() {
		return Integer.parseInt(getString("code_type"));
	}

	public String getMarket() {
		return getString("exchange_type");
	}

	public String getStockName() {
		return getString("stock_name");
	}
}
