/*
 * Routes an adequacy result page id to one of four popups and turns match flags and match texts
 * into display text. Each popup is built from the same activity and intent and gets the caller's
 * callback before it is shown. isMatched accepts exactly the label that getMatchText returns for
 * flag "1", so the two agree.
 */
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
	 * nothing, and pageId must not be null.
	 */
	public static void openResultPopup(String pageId,
			Intent intent, AbstractTradeActivity activity,
			JumpCallback callback) {
		if (pageId.equals("1-21-4-27-4")) {
			RiskNotifyActivity popup = new RiskNotifyActivity(
					activity, intent);
			popup.setCallback(callback);
			popup.show();
		} else if (pageId.equals("1-21-4-27-5")) {
			ProtocolPopupWindow popup = new ProtocolPopupWindow(
					activity, intent);
			popup.setCallback(callback);
			popup.show();
		} else if (pageId.equals("1-21-4-27-6")) {
			AdequacyForbidDialog popup = new AdequacyForbidDialog(
					activity, intent);
			popup.setCallback(callback);
			popup.show();
		} else if (pageId.equals("1-21-4-27-7")) {
			AdequacyWarnDialog popup = new AdequacyWarnDialog(
					activity, intent);
			popup.setCallback(callback);
			popup.show();
		}
	}

	/**
	 * An exact comparison, so null, empty or the unmatched label all give false, even though the
	 * unmatched label contains the matched one.
	 */
	public static boolean isMatched(String matchText) {
		return "匹配".equals(matchText);
	}

	/**
	 * Only flag "1" gets the fully matched sentence; "0", null or any other value gets the not
	 * fully matched one.
	 */
	public static String getMatchDescription(String matchFlag) {
		if ("1".equals(matchFlag))
			return "该产品或服务的风险等级、投资期限和品种与您的风险承受能力评估结果相匹配。";
		return "该产品或服务的风险等级、投资期限和品种与您的风险承受能力评估结果不完全匹配。";
	}

	/**
	 * Same rule as the description: "1" gives the matched label, and anything else, including
	 * null, gives the unmatched label.
	 */
	public static String getMatchText(String matchFlag) {
		if ("1".equals(matchFlag))
			return "匹配";
		return "不匹配";
	}
}
