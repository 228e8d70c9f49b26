/*
 * Hands the given entrust page to EntrustBusiness and adds nothing further; all of its behaviour
 * is inherited from that class.
 */
package com.wellebex.winner.application.hsactivity.trade.option;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;

/** 期权行权 (1-21-24-1-2). */
public class OptionExercise extends EntrustBusiness {
	public OptionExercise(WinnerTradeEntrustPage page) {
		super(page);
	}
}
