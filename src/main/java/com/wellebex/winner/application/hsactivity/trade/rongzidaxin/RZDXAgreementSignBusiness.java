/*
 * A trade entrust business for the agreement signing screen, bound to the page it is given, with
 * all its behaviour taken from EntrustBusiness.
 */
package com.wellebex.winner.application.hsactivity.trade.rongzidaxin;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;

/** 报价回购协议签署 (1-21-49-0). */
public class RZDXAgreementSignBusiness extends EntrustBusiness {
	public RZDXAgreementSignBusiness(WinnerTradeEntrustPage page) {
		super(page);
	}
}
