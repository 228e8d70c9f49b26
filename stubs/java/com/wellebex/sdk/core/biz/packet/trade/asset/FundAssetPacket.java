package com.wellebex.sdk.core.biz.packet.trade.asset;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK fund asset packet (405): the money of an account by money type.
 */
public class FundAssetPacket extends TradePacket {
	public static final int FUNCTION_ID = 405;

	public FundAssetPacket() {
		super(FUNCTION_ID);
	}

	public FundAssetPacket(byte[] data) {
		super(data);
	}

	public String getEnableBalance() {
		return getString("enable_balance");
	}

	public String getFundBalance() {
		return getString("fetch_balance");
	}

	public String getMarketValue() {
		return getString("market_value");
	}

	public String getMoneyType() {
		return getString("money_type");
	}

	public String getTotalAsset() {
		return getString("asset_balance");
	}

	/** The system that answers: 103 general, 112 margin. */
	public void setBusinessType(int systemNo) {
		this.systemNo = systemNo;
	}
}
