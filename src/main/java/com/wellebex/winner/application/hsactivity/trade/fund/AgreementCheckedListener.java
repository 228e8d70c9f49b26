/*
 * Reacts to each agreement checkbox toggle on the contract sign activity. It refuses a check
 * unless the current account's extras mark that contract as read. It then enables the contract
 * dialog's positive button only when every box in agreeBoxes is checked. It reads the activity's
 * agreeBoxes, contractItems, resultData and contractDialog, so these must be set up before any box
 * can fire.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.util.AppUtil;

final class AgreementCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final FundEtcContractSignActivity activity;
    AgreementCheckedListener(FundEtcContractSignActivity activity){
        this.activity = activity;
    }
    @Override
    public final void onCheckedChanged(CompoundButton checkbox,
                                       boolean isChecked) {

        // With no boxes there is nothing to gate, so the button state is left as it is.
        if (activity.agreeBoxes == null || activity.agreeBoxes.size() == 0) {
            return;
        }
        if (isChecked) {
            // The tag holds the box's row in contractItems as text, so tag "2" looks up
            // contractItems.get(2)[0]. A non-numeric tag skips the read check entirely.
            String tag = checkbox.getTag().toString();
            if (AppUtil.isNumeric(tag)) {
                int index = Integer.parseInt(tag);
                String contractName = activity.contractItems.get(index)[0];
                String fundcode = activity.resultData.getString("fund_code");
                // The read-flag key joins a fixed prefix, the fund code and the contract name. A
                // missing value counts as unread, the same as "0".
                String readFlag = (String) AppContextHolder.getInstance().getTradeManager().getCurrentAccount().getExtras()
                        .get("dianzihetong_server_protocol_pass"+fundcode+contractName);
                // 为了强制客户查看文档
                if (readFlag == null || readFlag.equals("0")) {
                    AppUtil.showToast("请先阅读文件");
                    // Unchecking the box here fires this listener again with isChecked false, and
                    // that call recomputes the button state.
                    checkbox.setChecked(false);
                }
            }
        }

        boolean isAllChecked = true;

        for (CheckBox check : activity.agreeBoxes) {
            if (!check.isChecked()) {
                isAllChecked = false;
                break;
            }
        }

        activity.contractDialog.getPositiveButton().setEnabled(isAllChecked);
    }

}
