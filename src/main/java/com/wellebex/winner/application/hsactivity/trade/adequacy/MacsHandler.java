/*
 * Handles network replies for STAdequacyQuestionMacs and closes its progress dialog on every reply
 * or network error. Only a function 240 reply acts: it shows a success toast, copies the level and
 * level name at currentLevelIndex into the current user, and sets corp_valid_flag to "0". The
 * activity returns RESULT_OK with its own intent and finishes only when that intent carries
 * etc_contract 1.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.model.UserInfo;
import com.wellebex.winner.util.BaseCallback;

final class MacsHandler extends BaseCallback {
    final STAdequacyQuestionMacs macs;

    MacsHandler(STAdequacyQuestionMacs activity) {
        macs = activity;
    }

    @Override
    public final void onNetworkError() {
        macs.dismissProgressDialog();
    }

    @Override
    public final void handleResponse(Message message) {
        macs.dismissProgressDialog();
        NetworkResponse response = (NetworkResponse) message.obj;
        switch (response.getFunctionId()) {
            case 240:
                macs.showToast("风险等级设置成功！");
                UserInfo user = AppContextHolder.getInstance().getTradeManager().getCurrentUser();
                user.setRiskLevel(macs.levels.get(macs.currentLevelIndex).getLevel());
                user.setRiskLevelName(macs.levels.get(macs.currentLevelIndex).getLevelName());
                // AdequacyFlowManager.checkStatus treats "0" as a result-popup case, so the next
                // check no longer opens page 1-21-4-27-1.
                user.getExtras().put("corp_valid_flag", "0");
                Intent intent = macs.getIntent();
                if (intent.getIntExtra("etc_contract", -1) == 1) {
                    macs.setResult(Activity.RESULT_OK, intent);
                    macs.finish();
                }
                break;
            default:
                break;
        }
    }
}
