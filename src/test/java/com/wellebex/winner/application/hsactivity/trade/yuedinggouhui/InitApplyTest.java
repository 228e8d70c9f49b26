/*
 * Drives the initial-apply screen through a logged-in session and checks both what the screen
 * shows and what the trade server recorded. Two applies are accepted and one is refused between
 * them. The test then reads the server's repurchase state to confirm that only the accepted
 * applies were stored, each under the stock account chosen for its code.
 */
package com.wellebex.winner.application.hsactivity.trade.yuedinggouhui;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;

import com.wellebex.standin.server.TradeServer;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Screens;
import com.wellebex.winner.Servers;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InitApplyTest {

	/**
	 * The code is typed first and its answer awaited before anything else, because the account
	 * spinner is filled from that answer. The repurchase date is the same on every call, so only
	 * code, amount and money vary between applies.
	 */
	private static void apply(InitApplyActivity screen, String code, String amount, String money) {
		((EditText) screen.findViewById(R.id.code_et)).setText(code);
		Servers.awaitAnswers();
		((EditText) screen.findViewById(R.id.entrust_amount_et)).setText(amount);
		((EditText) screen.findViewById(R.id.entrust_money_et)).setText(money);
		((EditText) screen.findViewById(R.id.repurchase_date_et)).setText("20991231");
		screen.findViewById(R.id.entrust_btn).performClick();
		Servers.awaitAnswers();
	}

	@Test
	public void heldStocksAreAppliedInTheirMarketsAccount() throws Exception {
		Servers.reset();
		Screens.login("10001", "111111", 1);
		InitApplyActivity screen = Screens.open("1-21-59-1", InitApplyActivity.class, null);
		apply(screen, "600000", "500", "4000");
		assertEquals("沪A-A100010001", ((Spinner) screen.findViewById(R.id.stockaccount_sp)).getSelectedItem());
		// The screen answers an apply with this text only.
		assertEquals("我是初始申请的返回值", ShadowToast.getTextOfLatestToast());
		apply(screen, "000001", "600", "6000");
		assertEquals("可用证券数量不足", ShadowToast.getTextOfLatestToast());
		apply(screen, "000001", "200", "2000");
		JSONArray applies = TradeServer.getInstance().getState().getJSONObject("repurchase").getJSONObject("10001")
				.getJSONArray("initial_applies");
		// There are two applies, not three, because the refused 600-share apply is not stored;
		// index 1 is therefore the 200-share apply of 000001.
		assertEquals(2, applies.length());
		JSONObject second = applies.getJSONObject(1);
		assertEquals("0100010001 000001 200", second.getString("stock_account") + " " + second.getString("stock_code") + " "
				+ second.getString("entrust_amount"));
	}
}
