/*
 * Applies one questionnaire reply on the UI thread, chosen by function id. A 28339 reply hands the
 * question set to STAdequacyQuestionnaire, a 28340 reply stores the score, advice and risk level
 * on the activity and the current user, and a 240 reply records the level chosen by checkedIndex.
 * The 28340 path with riskFlag 1 and the 240 path both request 7424, whose reply saves valid_date
 * and ends the activity. riskFlag decides the ending: 1 opens page 1-21-4-27-3 with score, advice
 * and products, and any other value returns RESULT_OK to the caller. Other ids are ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.protocol.packet.base.trade.adequacy.QuestionnaireSubmitPacket;
import com.wellebex.sdk.packet.base.common.trade.adequacy.AdequacyRequestPacket;
import com.wellebex.sdk.common.packet.base.trade.adequacy.QuestionnaireQueryPacket;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.model.UserInfo;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.AppUtil;

final class QuestionnaireResultRunnable implements Runnable {
    final QuestionnaireHandler handler;
    final int code;
    final byte[] data;

    QuestionnaireResultRunnable(QuestionnaireHandler questionnaireHandler, int functionId, byte[] body) {
        handler = questionnaireHandler;
        code = functionId;
        data = body;
    }

    @Override
    public final void run() {
        if (code == 28339) {
            QuestionnaireQueryPacket questionPacket = new QuestionnaireQueryPacket(data);
            // A reply without a dataset is ignored and leaves the screen as it was.
            if (questionPacket.getDataset() != null) {
                STAdequacyQuestionnaire.onQuestionnaireReceived(handler.questionnaire, questionPacket);
            }
        } else if (code == 28340) {
            QuestionnaireSubmitPacket calculatePacket = new QuestionnaireSubmitPacket(data);
            if (calculatePacket.getDataset() != null) {
                AppContextHolder.getInstance().getTradeManager().getCurrentUser().setProperty("valid_flag", null);
                String score = calculatePacket.getRiskTotalScore();
                // scoreString and answerString carry the score and advice until the 7424 reply puts
                // them on the intent.
                handler.questionnaire.scoreString = score;
                String advice = calculatePacket.getInvestAdvice();
                handler.questionnaire.answerString = advice;
                String riskLevel = calculatePacket.getRiskLevel();
                // With advice A, score 35 and a level named B the message reads A您的得分为35分，风险等级为B。;
                // no separator is put between the advice and the score text.
                String resultMessage = advice
                        + "您的得分为" + score
                        + "分，风险等级为" + AppUtil.getRiskLevelName(riskLevel) + "。";
                // The user keeps the raw level code, while the level name goes through
                // AppUtil.getRiskLevelName, the same mapping the message uses.
                UserInfo user = AppContextHolder.getInstance().getTradeManager().getCurrentUser();
                user.setRiskLevel(riskLevel);
                user.setRiskLevelName(AppUtil.getRiskLevelName(riskLevel));
                // A "0" here makes AdequacyFlowManager.checkStatus take the result-popup path on
                // its next run instead of opening page 1-21-4-27-1.
                AppContextHolder.getInstance().getTradeManager().getCurrentUser()
                        .getExtras().put("corp_valid_flag", "0");
                // With riskFlag 1 the result dialog is skipped and the 7424 branch below ends the
                // activity; otherwise the dialog's confirm and retest buttons get listeners built
                // on this runnable.
                if (handler.questionnaire.riskFlag == 1) {
                    NetworkManager.sendRequest(new RecordSet(103,
                            7424), handler.questionnaire.responseHandler);
                } else {
                    (new AlertDialog.Builder(handler.questionnaire))
                            .setTitle("风险测评结果")
                            .setMessage(resultMessage)
                            .setPositiveButton("是",
                                    new SubmitClickListener(this))
                            .setNegativeButton("重新评测",
                                    new CancelClickListener(this)).create()
                            .show();
                    AppContextHolder.getInstance().getTradeManager().getCurrentUser()
                            .getExtras().put("corp_valid_flag", "0");
                }
            }
        } else if (code == 240) {
            // Parsed as an AdequacyRequestPacket; the entry of optionNames at checkedIndex becomes
            // the user's raw level and is mapped to its name in the same way.
            AdequacyRequestPacket assignPacket = new AdequacyRequestPacket(data);
            if (assignPacket.getDataset() != null) {
                UserInfo user = AppContextHolder.getInstance().getTradeManager().getCurrentUser();
                user.setRiskLevel(STAdequacyQuestionnaire.optionNames[handler.questionnaire.checkedIndex]);
                user.setRiskLevelName(AppUtil.getRiskLevelName(
                        STAdequacyQuestionnaire.optionNames[handler.questionnaire.checkedIndex]));
                Toast.makeText(handler.questionnaire,
                        "风险等级设置成功！", Toast.LENGTH_SHORT).show();
                // Always followed by 7424, whatever riskFlag is, so the 7424 branch decides how
                // the activity ends.
                NetworkManager.sendRequest(new RecordSet(103,
                        7424), handler.questionnaire.responseHandler);
            }
        } else if (code == 7424) {
            RecordSet recordSet = new RecordSet(data);
            String validDate = recordSet.getString("valid_date");
            // A null or blank valid_date leaves the stored validity date unchanged.
            if (validDate != null && validDate.trim().length() > 0) {
                AppContextHolder.getInstance().getTradeManager().getCurrentUser().setValidDate(validDate);
            }

            Intent intent = handler.questionnaire.getIntent();
            // The score, advice and product list travel on the activity's own intent to page
            // 1-21-4-27-3, and this activity then closes.
            if (handler.questionnaire.riskFlag == 1) {
                intent.putExtra("risk_total_score",
                        handler.questionnaire.scoreString);
                intent.putExtra("invest_advice", handler.questionnaire.answerString);
                // Drops the trailing comma; for example, "A,B," becomes "A,B".
                if (!TextUtils.isEmpty(handler.questionnaire.searchKey)) {
                    intent.putExtra("invest_product",
                            handler.questionnaire.searchKey.substring(0,
                                    handler.questionnaire.searchKey.length() - 1));
                }

                ActivityNavigator.openActivity(handler.questionnaire,
                        "1-21-4-27-3", intent);
                handler.questionnaire.finish();
            } else {
                // The caller receives RESULT_OK with the intent this activity was started with.
                handler.questionnaire.setResult(Activity.RESULT_OK, intent);
                handler.questionnaire.finish();
            }
        }

    }
}
