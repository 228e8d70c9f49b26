/*
 * Receives network replies for the fund account opening screen and dispatches them by function id.
 * Every NetworkResponse dismisses the progress dialog. A failed reply only shows its error as a
 * toast, and other message objects are ignored. Successful replies are parsed into packets stored
 * on the activity, and view changes go through runOnUiThread as SetFieldsRunnable,
 * SetAdapterRunnable, OpenSuccessRunnable or ShowErrorDialogRunnable.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Handler;
import android.os.Message;
import android.widget.ArrayAdapter;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.core.packet.biz.trade.account.AccountInfoQuery;
import com.wellebex.sdk.core.packet.biz.trade.fund.FundListQuery;
import com.wellebex.sdk.common.busi.packet.trade.fund.FundAccountOpenPacket;
import com.wellebex.winner.network.NetworkManager;

final class FundOpenAccountHandler extends Handler {
    final FundEtcContractAccountOpenActivity activity;

    FundOpenAccountHandler(FundEtcContractAccountOpenActivity activity) {
        this.activity = activity;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.obj instanceof NetworkResponse) {
            this.activity.dismissProgressDialog();
            NetworkResponse networkResponse = (NetworkResponse) msg.obj;
            byte[] responseData = networkResponse.getMessageBody();
            if (NetworkManager.isSuccess(networkResponse)) {
                switch (networkResponse.getFunctionId()) {
                    case 415:
                        this.activity.clientInfo = new AccountInfoQuery(responseData);
                        // Client info is used only when the error number is "0" and a dataset
                        // exists; otherwise its error text is shown as a toast.
                        if (this.activity.clientInfo.getErrorNo().equals("0") && this.activity.clientInfo.getDataset() != null) {
                            this.activity.clientInfo.setIndex(0);
                            // Exactly one row fills the form from its columns; zero or several
                            // rows leave the form untouched and set clientInfo back to null.
                            if (this.activity.clientInfo.getRowCount() == 1) {
                                String accountName = this.activity.clientInfo.getAccountName();
                                String fundCompany = this.activity.clientInfo.getFundCompany();
                                String amount = this.activity.clientInfo.getAmount();
                                String nav = this.activity.clientInfo.getNav();
                                String fundCode = this.activity.clientInfo.getFundCode();
                                this.activity.runOnUiThread(new SetFieldsRunnable(this, accountName, fundCompany, amount, nav, fundCode));
                                return;
                            }
                            this.activity.clientInfo = null;
                            return;
                        }
                        this.activity.showToast(this.activity.clientInfo.getErrorInfo());
                        return;
                    case 7417:
                        this.activity.listQuery = new FundListQuery(responseData);
                        if (this.activity.listQuery.getRowCount() != 0) {
                            // beforeFirst rewinds the cursor so the nextRow loop starts at the
                            // first row and fills the array sized by getRowCount; three rows fill
                            // indexes 0, 1 and 2.
                            this.activity.listQuery.beforeFirst();
                            CharSequence[] companyNames = new CharSequence[this.activity.listQuery.getRowCount()];
                            int index = 0;
                            while (this.activity.listQuery.nextRow()) {
                                companyNames[index] = this.activity.listQuery.getItemName();
                                index++;
                            }
                            // The adapter uses the platform's simple spinner item and dropdown
                            // layouts; it is built here but attached to the spinner on the UI
                            // thread.
                            ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(this.activity, android.R.layout.simple_spinner_item, companyNames);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            this.activity.runOnUiThread(new SetAdapterRunnable(this, adapter));
                            return;
                        }
                        // An empty company list leaves the spinner as it was and clears listQuery.
                        this.activity.listQuery = null;
                        return;
                    case 7418:
                        FundAccountOpenPacket result = new FundAccountOpenPacket(responseData);
                        if (result.getErrorNo().equals("0")) {
                            this.activity.runOnUiThread(new OpenSuccessRunnable(this));
                            return;
                        } else {
                            // The error text is stored on the activity before the failure dialog
                            // is requested, so it is already set when the posted runnable runs.
                            this.activity.warningDialogMessage = result.getErrorInfo();
                            this.activity.runOnUiThread(new ShowErrorDialogRunnable(this));
                            return;
                        }
                    // Other function ids are ignored.
                    default:
                        return;
                }
            } else {
                this.activity.showToast(networkResponse.getErrorInfo());
            }
        }
    }
}
