/*
 * Carries the single client row read by FundOpenAccountHandler to the UI thread and writes its
 * values into the form.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

final class SetFieldsRunnable implements Runnable {
    final FundOpenAccountHandler handler;
    final String accountName;
    final String fundCompany;
    final String amount;
    final String nav;
    final String fundCode;

    SetFieldsRunnable(FundOpenAccountHandler handler, String accountName, String fundCompany, String amount, String nav, String fundCode) {
        this.handler = handler;
        this.accountName = accountName;
        this.fundCompany = fundCompany;
        this.amount = amount;
        this.nav = nav;
        this.fundCode = fundCode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A null value leaves its field as it was, so a reply with missing columns keeps whatever
        // the field already held.
        if (this.accountName != null) {
            this.handler.activity.accountNameEdit.setText(this.accountName);
            // A filled account name and fund company are locked by disabling them and making them
            // unclickable. Amount, nav and fund code are only set, and their enabled state is left
            // untouched.
            this.handler.activity.accountNameEdit.setEnabled(false);
            this.handler.activity.accountNameEdit.setClickable(false);
        }
        if (this.fundCompany != null) {
            this.handler.activity.fundCompanyEdit.setText(this.fundCompany);
            this.handler.activity.fundCompanyEdit.setClickable(false);
            this.handler.activity.fundCompanyEdit.setEnabled(false);
        }
        if (this.amount != null) {
            this.handler.activity.amountEdit.setText(this.amount);
        }
        if (this.nav != null) {
            this.handler.activity.navEdit.setText(this.nav);
        }
        if (this.fundCode != null) {
            this.handler.activity.fundCodeEdit.setText(this.fundCode);
        }
    }
}
