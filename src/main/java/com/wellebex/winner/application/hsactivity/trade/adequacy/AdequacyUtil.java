package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.content.Intent;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractTradeActivity;

/**
 * 风险等级相关工具类
 * 
 */
public final class AdequacyUtil {

	/**
	 * Maps a page id to its popup and passes the callback before showing it. Unknown ids do
	 * nothing, and paramString must not be null.
	 */
	public static void openResultPopup(String paramString,
			Intent paramIntent, AbstractTradeActivity paramActivity,
			JumpCallback paramJumpCallback) {
		if (paramString.equals("1-21-4-27-4")) {
			RiskNotifyActivity localRiskNotifyActivity = new RiskNotifyActivity(
					paramActivity, paramIntent);
			localRiskNotifyActivity.setCallback(paramJumpCallback);
			localRiskNotifyActivity.show();
		} else if (paramString.equals("1-21-4-27-5")) {
			ProtocolPopupWindow localProtocolPopupWindow = new ProtocolPopupWindow(
					paramActivity, paramIntent);
			localProtocolPopupWindow.setCallback(paramJumpCallback);
			localProtocolPopupWindow.show();
		} else if (paramString.equals("1-21-4-27-6")) {
			AdequacyForbidDialog localAdequacyForbidDialog = new AdequacyForbidDialog(
					paramActivity, paramIntent);
			localAdequacyForbidDialog.setCallback(paramJumpCallback);
			localAdequacyForbidDialog.show();
		} else if (paramString.equals("1-21-4-27-7")) {
			AdequacyWarnDialog localAdequacyWarnDialog = new AdequacyWarnDialog(
					paramActivity, paramIntent);
			localAdequacyWarnDialog.setCallback(paramJumpCallback);
			localAdequacyWarnDialog.show();
		}
	}

	/**
	 * Only the exact text "匹配" counts. "不匹配" and null are false.
	 */
	public static boolean isMatched(String paramString) {
		return "匹配".equals(paramString);
	}

	/**
	 * Only "1" means matched. Null or any other value gives the not-fully-matched text.
	 */
	public static String getMatchDescription(String paramString) {
		if ("1".equals(paramString))
			return "该产品或服务的风险等级、投资期限和品种与您的风险承受能力评估结果相匹配。";
		return "该产品或服务的风险等级、投资期限和品种与您的风险承受能力评估结果不完全匹配。";
	}

	/**
	 * getMatchText("1") returns "匹配", which isMatched accepts.
	 */
	public static String getMatchText(String paramString) {
		if ("1".equals(paramString))
			return "匹配";
		return "不匹配";
	}
}
