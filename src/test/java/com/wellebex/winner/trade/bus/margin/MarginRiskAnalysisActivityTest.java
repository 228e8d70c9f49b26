/*
 * Opens a financing position at a loss, then checks that the risk-analysis screen shows each
 * ratio, ranking and radar score. The buy goes through the order form and its confirmation dialog
 * first, so the analysis has that open contract to report on. The test then taps a radar label to
 * show its tip and taps the now button to reload the figures.
 */
package com.wellebex.winner.trade.bus.margin;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Screens;
import com.wellebex.winner.Servers;
import com.wellebex.winner.application.hsactivity.trade.items.TradeMarketEntrustView;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginRZMRActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MarginRiskAnalysisActivityTest {

	private static String text(MarginRiskAnalysisActivity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void riskAnalysisShowsEachRatioAndItsScoreUnderItsTitle() {
		Servers.reset();
		Screens.login("20002", "222222", 3);
		// An open financing contract at a loss: 601318 bought at 47.00, its last price 46.35.
		TradeMarketEntrustView buy = (TradeMarketEntrustView) Screens.open("1-21-9-2-1", MarginRZMRActivity.class, null).findViewById(R.id.tradenormalentrustview);
		buy.getCodeEdit().setText("601318");
		Servers.awaitAnswers();
		buy.getPriceEdit().setText("47.00");
		((EditText) ((ViewGroup) buy.getChildAt(5)).getChildAt(1)).setText("100");
		buy.getOkButton().performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Servers.awaitAnswers();

		// The figures come from server answers, so the screen is read only after the wait.
		MarginRiskAnalysisActivity screen = Screens.open("1-21-9-7", MarginRiskAnalysisActivity.class, null);
		Servers.awaitAnswers();
		assertEquals("100.0%", text(screen, R.id.success_ratio));
		assertEquals("47.0", text(screen, R.id.av_hold_period));
		assertEquals("您的持股比25.0%的客户更分散", text(screen, R.id.av_conc_ratio_ranking));
		assertEquals("0.1", text(screen, R.id.profit_ratio));
		assertEquals("您战胜了100.0%的客户", text(screen, R.id.profit_ratio_ranking));
		String[] radar = {"止损\n5分", "集中度\n2分", "持股天数\n3分", "胜率\n5分", "盈亏比\n5分"};
		// The screen gives the five radar labels the ids 1000 to 1004 in this order. Each label
		// reads the name, a newline and the score.
		for (int i = 0; i < radar.length; i++) {
			assertEquals(radar[i], text(screen, 1000 + i));
		}
		screen.findViewById(1000).performClick();
		Dialog tip = ShadowDialog.getLatestDialog();
		assertEquals("止损：亏损交易的平均亏损幅度，越小说明止损越严格", ((TextView) tip.findViewById(R.id.tv_content)).getText().toString());
		tip.findViewById(R.id.btn_only_ok).performClick();

		// Tapping now asks the server again, and the profit ratio changes from 0.1 to 10.8, so the
		// shown ratio follows the newer answer.
		screen.findViewById(R.id.now).performClick();
		Servers.awaitAnswers();
		assertEquals("10.8", text(screen, R.id.profit_ratio));
	}
}
