/*
 * Checks the no-renewal reservation screen for account 10001. The test opens code 1-21-11-16,
 * presses the reserve button of the second contract row and confirms it. It then reads the
 * server's quote_contracts array to check that both contracts carry op_type 0, and that both rows
 * have hidden their action button.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.standin.server.TradeServer;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Screens;
import com.wellebex.winner.Servers;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeButtonView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StopRenewalTest {

	/**
	 * Builds a fresh row view from the adapter with no view to reuse, so each call reflects the
	 * adapter's current data.
	 */
	private static SixTradeButtonView row(ListView list, int position) {
		return (SixTradeButtonView) list.getAdapter().getView(position, null, list);
	}

	@Test
	public void renewingContractsAreReservedNotToRenew() throws Exception {
		Servers.reset();
		Screens.login("10001", "111111", 1);
		BuZaiXuZuoYuYueActivity screen = Screens.open("1-21-11-16", BuZaiXuZuoYuYueActivity.class, null);
		assertEquals("不再续做预约", screen.getTitle().toString());
		ListView list = (ListView) screen.findViewById(R.id.trade_list);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("预约", row(list, 1).getActionButton().getText().toString());
		row(list, 1).getActionButton().performClick();
		AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("确定预约吗？", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Servers.awaitAnswers();
		assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
		JSONArray contracts = TradeServer.getInstance().getState().getJSONObject("repurchase").getJSONObject("10001")
				.getJSONArray("quote_contracts");
		// Both contracts' op_type values are joined into one string so a single assertion covers
		// the pair.
		assertEquals("0 0", contracts.getJSONObject(0).getString("op_type") + " " + contracts.getJSONObject(1).getString("op_type"));
		// Once the contracts show op_type 0, neither row offers the button.
		assertEquals(View.GONE, row(list, 0).getActionButton().getVisibility());
		assertEquals(View.GONE, row(list, 1).getActionButton().getVisibility());
	}
}
