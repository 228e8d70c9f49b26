/*
 * Installs the handler's activity codeAdapter into codeSpinner, reading both fields when run
 * rather than when built.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

final class CashRegisterSpinnerUpdater
		implements Runnable
{
	final CashRegisterResponseHandler owner;

	CashRegisterSpinnerUpdater(CashRegisterResponseHandler handler)
	{
		owner = handler;
	}

	@Override
	public final void run()
	{
		owner.activity.codeSpinner.setAdapter(owner.activity.codeAdapter);
	}
}
