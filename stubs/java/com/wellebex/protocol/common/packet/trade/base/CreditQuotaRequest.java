package com.wellebex.protocol.common.packet.trade.base;

/**
 * Stand-in for the maker's SDK packet of a credit quota change application (28572).
 */
public class CreditQuotaRequest extends ActionResult {

	public CreditQuotaRequest(int systemNo, int functionId) {
		super(systemNo, functionId);
	}
}
