/*
 * Exercises the pledge borrowing screens of account 10001: typing a stock code fills in the name,
 * limits and rates, typing an amount derives the shares to pledge, and 确定 with its confirmation
 * creates a contract in the pledge state. type waits for server answers after every edit, since
 * the fields it checks are filled from those answers. submit returns whatever message the last
 * dialog shows, and contracts reads the account's contract array from TradeServer's state, so the
 * assertions check what was stored and not only what was shown.
 */
package com.wellebex.winner.application.hsactivity.trade.rongzidaxin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.standin.server.TradeServer;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Screens;
import com.wellebex.winner.Servers;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PledgeTest {

	@Before
	public void setUp() {
		Servers.reset();
		Screens.login("10001", "111111", 1);
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
		// Waiting after setText lets the lookups started by the edit answer, so the fields read
		// next are filled.
		Servers.awaitAnswers();
	}

	/** Presses 确定, confirms, and returns the answer shown. */
	private static String submit(Activity screen) {
		screen.findViewById(R.id.ok_btn).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Servers.awaitAnswers();
		// The latest dialog is now the answer dialog that followed the confirmation; its message
		// is read without dismissing it.
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
	}

	private static JSONArray contracts() throws Exception {
		return TradeServer.getInstance().getState().getJSONObject("pledge").getJSONObject("contracts").getJSONArray("10001");
	}

	@Test
	public void heldStocksArePledgedForTheAmountBorrowed() throws Exception {
		RZDXStockZhiyaActivity screen = Screens.open("1-21-49-1", RZDXStockZhiyaActivity.class, null);
		assertEquals("质押借款", screen.getTitle().toString());
		type(screen, R.id.code_et, "600000");
		assertEquals("浦发银行", text(screen, R.id.stock_name));
		assertEquals(3, ((Spinner) screen.findViewById(R.id.datelimit_sp)).getCount());
		assertEquals("1000", text(screen, R.id.max_zhiya_number));
		assertEquals("4500", text(screen, R.id.able_jiekuan));
		type(screen, R.id.number_et, "3000");
		// The 700 matches 3000 ÷ 4.5 (4500 borrowable on 1000 shares) = 666.67, raised to the next
		// whole hundred.
		assertEquals("700", text(screen, R.id.zhiya_number));
		String answer = submit(screen);
		assertEquals("委托成功，委托编号：" + contracts().getJSONObject(0).getString("entrust_no") + "。", answer);
		// A successful entrust clears the code field, so the next pledge starts empty.
		assertEquals("", text(screen, R.id.code_et));

		type(screen, R.id.code_et, "000001");
		type(screen, R.id.number_et, "1000");
		submit(screen);
		// The second contract records the code, the borrowed balance, the term in days and
		// action_in 1; the initial borrow below stores action_in 0.
		assertEquals("000001 1000 7 1", contracts().getJSONObject(1).getString("stock_code") + " "
				+ contracts().getJSONObject(1).getString("entrust_balance") + " " + contracts().getJSONObject(1).getString("srp_kind_days")
				+ " " + contracts().getJSONObject(1).getString("action_in"));
		type(screen, R.id.code_et, "600000");
		// With 700 of the 1000 shares pledged, only 300 can still be pledged.
		assertEquals("300", text(screen, R.id.max_zhiya_number));
		assertEquals("69,659.00 52,000.00 45,000.00", Screens.assets());
	}

	@Test
	public void initialBorrowTakesWholeHundredsAtTheYearRate() throws Exception {
		RZDXStockInitActivity screen = Screens.open("1-21-50-1", RZDXStockInitActivity.class, null);
		type(screen, R.id.code_et, "600000");
		assertEquals("7.20%", text(screen, R.id.rongzi_rate));
		assertEquals("200.00%", text(screen, R.id.lvyue_rate));
		type(screen, R.id.price_et, "1550");
		screen.findViewById(R.id.ok_btn).performClick();
		// 1550 is not a whole hundred, so OK is refused with a toast before any confirmation
		// dialog.
		assertEquals("最小变动单位为100元", ShadowToast.getTextOfLatestToast());
		type(screen, R.id.price_et, "2000");
		submit(screen);
		// entrust_amount is the share count stored for this borrow, and the term is 365 days for
		// this menu.
		assertEquals("600000 2000 365 500 0", contracts().getJSONObject(0).getString("stock_code") + " "
				+ contracts().getJSONObject(0).getString("entrust_balance") + " " + contracts().getJSONObject(0).getString("srp_kind_days")
				+ " " + contracts().getJSONObject(0).getString("entrust_amount") + " " + contracts().getJSONObject(0).getString("action_in"));
	}

	@Test
	public void rateListsFollowTheirMenu() {
		RZDXStockNewRongzitActivity xinyirong = Screens.open("1-21-49-11", RZDXStockNewRongzitActivity.class, null);
		// The same activity lists three rates under one menu code and one under the other, so what
		// it lists depends on the code it was opened with.
		assertEquals(3, ((ListView) xinyirong.findViewById(R.id.trade_list)).getAdapter().getCount());
		RZDXStockNewRongzitActivity kuaiyirong = Screens.open("1-21-50-11", RZDXStockNewRongzitActivity.class, null);
		assertEquals(1, ((ListView) kuaiyirong.findViewById(R.id.trade_list)).getAdapter().getCount());
	}
}
