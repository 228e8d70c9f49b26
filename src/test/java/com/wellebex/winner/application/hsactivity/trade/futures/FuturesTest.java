/*
 * Drives the futures screens of account 10001 through Robolectric and checks both what the screens
 * show and what TradeServer's state records. setUp runs before every test, so each test starts
 * from the same positions, orders and deals. The helpers read that state (account), find the
 * shared trade_list view (list, cell) and replay the dialog flow of an action (actOnFirstRow) or
 * of a date pick (pick). Every action that reaches the server is followed by Servers.awaitAnswers
 * before its result is read.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.webkit.WebView;

import com.wellebex.standin.server.TradeServer;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Screens;
import com.wellebex.winner.Servers;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeButtonView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FuturesTest {

	@Before
	public void setUp() {
		// Reset comes before login so that every test logs in against the same starting state.
		Servers.reset();
		Screens.login("10001", "111111", 1);
	}

	private static JSONObject account() throws Exception {
		// Called again after each action rather than kept in a field, so every read goes through
		// getState after the change; a missing key throws JSONException, which the tests let
		// propagate.
		return TradeServer.getInstance().getState().getJSONObject("futures").getJSONObject("10001");
	}

	private static ListView list(android.app.Activity activity) {
		return (ListView) activity.findViewById(R.id.trade_list);
	}

	private static String cell(ListView list, int row, int column) {
		// A fresh row view is built with no convertView, so its text follows the adapter's current
		// data; column indexes the children of the info layout, and a child that is not a TextView
		// would throw ClassCastException.
		SixTradeButtonView view = (SixTradeButtonView) list.getAdapter().getView(row, null, list);
		return ((TextView) view.getInfoLayout().getChildAt(column)).getText().toString();
	}

	/** Presses the row's action button, confirms, and returns the result dialog's message. */
	private static String actOnFirstRow(ListView list) {
		((SixTradeButtonView) list.getAdapter().getView(0, null, list)).getActionButton().performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The first wait lets the confirmed request answer before the result dialog is looked up;
		// the second lets whatever the OK on that dialog starts finish, so the caller's row counts
		// afterwards see the updated list.
		Servers.awaitAnswers();
		AlertDialog result = (AlertDialog) ShadowDialog.getLatestDialog();
		String message = ((TextView) result.findViewById(android.R.id.message)).getText().toString();
		result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Servers.awaitAnswers();
		return message;
	}

	/** Picks a day in the date dialog that the tap on a date field opened. */
	private static void pick(int year, int month, int day) {
		// getLatestDialog gives the most recently created dialog, so this must be called right
		// after the tap that opened the picker.
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		assertTrue(picker.isShowing());
		// The month is zero-based as in DatePicker, so month 2 means the third month of the year.
		picker.updateDate(year, month, day);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idles the main looper so any work queued by the button runs before the caller reads the
		// date field.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void closedPositionsLeaveTheListAndShowAsTodaysDeals() throws Exception {
		FuturesChiCangActivity holds = Screens.open("2-8-8", FuturesChiCangActivity.class, null);
		assertEquals("平仓", holds.getTitle().toString());
		// The account holds two positions, and each close removes the first row: the count goes 2,
		// 1, 0 and the CU position moves up to row 0.
		assertEquals(2, list(holds).getAdapter().getCount());
		assertEquals("IF2609", cell(list(holds), 0, 0));
		assertEquals("期货撤单成功！", actOnFirstRow(list(holds)));
		assertEquals(1, list(holds).getAdapter().getCount());
		assertEquals("CU2608", cell(list(holds), 0, 0));
		actOnFirstRow(list(holds));
		assertEquals(0, list(holds).getAdapter().getCount());

		FuturesChengJiaoActivity deals = Screens.open("2-8-6", FuturesChengJiaoActivity.class, null);
		ListView rows = list(deals);
		assertEquals(2, rows.getAdapter().getCount());
		// Item 1 of today's deals is opened, and its detail screen shows a single field row naming
		// the closed CU contract.
		shadowOf(rows).performItemClick(1);
		FuturesDetailActivity detail = Robolectric.buildActivity(FuturesDetailActivity.class,
				shadowOf(deals).getNextStartedActivity()).setup().get();
		ListView fields = list(detail);
		assertEquals(1, fields.getAdapter().getCount());
		assertTrue(((TextView) fields.getAdapter().getView(0, null, fields)).getText().toString().contains("futures_code: CU2608"));
		// The long IF position is sold at the 买一 price, the short CU position bought at the 卖一 price.
		assertEquals("卖", account().getJSONArray("deals").getJSONObject(3).getString("bs_name"));
		// Index 3 is the deal made by the first close (IF) and index 4 the one made by the second
		// (CU), so the order of the closes above fixes these indexes.
		assertEquals("3851.2", account().getJSONArray("deals").getJSONObject(3).getString("business_price"));
		assertEquals("78130", account().getJSONArray("deals").getJSONObject(4).getString("business_price"));

		FuturesLiShiChengjiaoActivity history = Screens.open("2-8-10", FuturesLiShiChengjiaoActivity.class, null);
		history.findViewById(R.id.startdateET).performClick();
		// The range runs from day 1 to day 31 of month index 2, and the search over it gives two
		// history rows.
		pick(2026, 2, 1);
		history.findViewById(R.id.enddateET).performClick();
		pick(2026, 2, 31);
		history.findViewById(R.id.trade_histroy_search).performClick();
		Servers.awaitAnswers();
		assertEquals(2, list(history).getAdapter().getCount());
	}

	@Test
	public void withdrawableEntrustsAreListedAndWithdrawn() throws Exception {
		FuturesChaCheWeiTuo orders = Screens.open("2-8-4", FuturesChaCheWeiTuo.class, null);
		// Two orders can be withdrawn at first, and each withdrawal removes the first row; the
		// state keeps both orders, at indexes 0 and 1, marked 已撤.
		assertEquals(2, list(orders).getAdapter().getCount());
		assertEquals("撤单成功！", actOnFirstRow(list(orders)));
		assertEquals(1, list(orders).getAdapter().getCount());
		actOnFirstRow(list(orders));
		assertEquals(0, list(orders).getAdapter().getCount());
		assertEquals("已撤", account().getJSONArray("orders").getJSONObject(0).getString("status_name"));
		assertEquals("已撤", account().getJSONArray("orders").getJSONObject(1).getString("status_name"));
	}

	@Test
	public void quickEntrustOpensAtTheQuotedPrices() throws Exception {
		FuturesKuaiSuWeiTuoActivity screen = Screens.open("2-8-2", FuturesKuaiSuWeiTuoActivity.class, null);
		screen.findViewById(R.id.sellprice_buy_btn).performClick();
		// Pressing buy before a contract code is typed is refused with a toast.
		assertEquals("请输入合约代码", ShadowToast.getTextOfLatestToast());
		((EditText) screen.findViewById(R.id.heyue_code_name_et)).setText("IF2609");
		((EditText) screen.findViewById(R.id.weituo_amount_et)).setText("2");
		// Tapping the 卖一 row loads the quote for the typed code; buy then orders at that 卖一 price,
		// 3851.8, and sell at the 买一 price, which the check below reads as 3851.2.
		screen.findViewById(R.id.ftt_sell1_tr).performClick();
		Servers.awaitAnswers();
		assertEquals("3851.8", ((TextView) screen.findViewById(R.id.ftt_sell1_price_tv)).getText().toString());
		screen.findViewById(R.id.sellprice_buy_btn).performClick();
		Servers.awaitAnswers();
		screen.findViewById(R.id.buyprice_sell_btn).performClick();
		Servers.awaitAnswers();
		// Orders 3 and 4 are the buy and the sell just placed, so the dialog shown last carries
		// the sell's entrust number.
		JSONObject sell = account().getJSONArray("orders").getJSONObject(4);
		assertEquals("委托成功，委托编号：" + sell.getString("entrust_no"),
				((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
		assertEquals("买 3851.8 已报", account().getJSONArray("orders").getJSONObject(3).getString("bs_name") + " "
				+ account().getJSONArray("orders").getJSONObject(3).getString("entrust_price") + " "
				+ account().getJSONArray("orders").getJSONObject(3).getString("status_name"));
		assertEquals("卖 3851.2 2", sell.getString("bs_name") + " " + sell.getString("entrust_price") + " " + sell.getString("entrust_amount"));
		// The entrust leaves FuturesChaCheWeiTuo's static needRefresh flag set to true.
		assertTrue(FuturesChaCheWeiTuo.needRefresh);
	}

	@Test
	public void monthStatementIsShownAndConfirmedOnce() throws Exception {
		BillActivity bill = Screens.open("2-8-12", BillActivity.class, null);
		assertEquals("账单查询", bill.getTitle().toString());
		// the day's statement is chosen as the screen opens
		assertTrue(((RadioButton) bill.findViewById(R.id.dayrb)).isChecked());
		bill.findViewById(R.id.monthrb).performClick();
		((Spinner) bill.findViewById(R.id.billdatatype)).setSelection(2);
		long now = SystemClock.uptimeMillis();
		// The date field is opened by a touch ACTION_UP event rather than by performClick, so a
		// synthetic MotionEvent is dispatched with matching down and event times.
		bill.findViewById(R.id.serchdateET).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
		pick(2026, 2, 15);
		// With the month statement chosen, the field keeps only the year and the month: picking
		// day 15 of month index 2 gives the year followed by 03.
		assertEquals("202603", ((EditText) bill.findViewById(R.id.serchdateET)).getText().toString());
		bill.findViewById(R.id.search_btn).performClick();
		Servers.awaitAnswers();
		String page = shadowOf((WebView) bill.findViewById(R.id.contents)).getLastLoadDataWithBaseURL().data;
		// The assertion message is the whole page, so a mismatch shows what was loaded; 2 is the
		// month's deal count and 243140.0 their total amount.
		assertTrue(page, page.contains("成交笔数：2，成交金额：243140.0"));
		assertTrue(bill.findViewById(R.id.confirmzhangdan_btn).isEnabled());
		bill.findViewById(R.id.confirmzhangdan_btn).performClick();
		Servers.awaitAnswers();
		assertEquals("账单已确认", ShadowToast.getTextOfLatestToast());
		// Confirming stores the month's first-to-last-day range as one entry of confirmed_bills.
		assertEquals("20260301-20260331", account().getJSONArray("confirmed_bills").getString(0));
		bill.findViewById(R.id.search_btn).performClick();
		Servers.awaitAnswers();
		// Searching again after the confirm reloads the statement, and a month that is already
		// confirmed leaves the confirm button disabled, so a statement is confirmed only once.
		assertFalse(bill.findViewById(R.id.confirmzhangdan_btn).isEnabled());
	}
}
