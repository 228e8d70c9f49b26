/*
 * Tests the repurchase business pages, which all open as one WinnerTradeEntrustPage that an intent
 * extra tells which business class to run. press finds a button by its text anywhere under the
 * content view, confirms the dialog it opens and returns the latest toast, so refusals and success
 * answers are read the same way. The tests buy products in whole trade units, end contracts early
 * or by reservation, and reserve cash, checking the page fields, the repurchase state of account
 * 10001 and the assets summary after each step.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.standin.server.TradeServer;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Screens;
import com.wellebex.winner.Servers;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.util.AppUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SZBjhgTest {

	@Before
	public void setUp() {
		Servers.reset();
		Screens.login("10001", "111111", 1);
	}

	static WinnerTradeEntrustPage open(String code, Class<?> business) {
		// The business class name travels in EXTRA_BUSINESS, so one activity class serves every
		// business.
		return Screens.open(code, WinnerTradeEntrustPage.class, new Intent().putExtra(AbstractTradePage.EXTRA_BUSINESS, business.getName()));
	}

	/** Presses the page's button of that text, confirms, and returns the toast told. */
	static String press(Activity page, String text) {
		// android.R.id.content is the root of the activity's own layout, so the search covers
		// every view the page added; a text that matches no button makes button return null, and
		// this line then throws NullPointerException.
		button(page.findViewById(android.R.id.content), text).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Servers.awaitAnswers();
		return ShadowToast.getTextOfLatestToast();
	}

	private static Button button(View view, String text) {
		// contentEquals compares directly with the button's CharSequence, and the first match in
		// depth-first order wins.
		if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
			return (Button) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			Button found = button(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static void type(Activity page, int id, String text) {
		((EditText) page.findViewById(id)).setText(text);
	}

	private static JSONObject account() throws Exception {
		return TradeServer.getInstance().getState().getJSONObject("repurchase").getJSONObject("10001");
	}

	@Test
	public void productsAreBoughtInWholeTradeUnits() throws Exception {
		WinnerTradeEntrustPage page = open("1-21-23-1-1", SZBjhgBuyBusiness.class);
		TextView usable = (TextView) page.findViewById(R.id.bjhg_usable_money_tv);
		assertEquals("48000.00", usable.getText().toString());
		Spinner products = (Spinner) page.findViewById(R.id.bjhg_pinzhong_name_sp);
		assertEquals(2, products.getCount());
		products.setSelection(1);
		Servers.awaitAnswers();
		assertEquals("131991", ((TextView) page.findViewById(R.id.bjhg_pinzhong_code_tv)).getText().toString());
		type(page, R.id.bjhg_amouunt_money_tv, "1500");
		// 1500 is not a multiple of the 1000 unit, so the entrust is refused, while 5000 passes.
		assertEquals("委托金额须为交易单位1000的整数倍", press(page, "确定"));
		type(page, R.id.bjhg_amouunt_money_tv, "5000");
		String told = press(page, "确定");
		assertEquals("委托成功，委托编号：" + account().getJSONArray("sz_contracts").getJSONObject(1).getString("serial_no"), told);
		products.setSelection(0);
		Servers.awaitAnswers();
		type(page, R.id.bjhg_amouunt_money_tv, "3000");
		press(page, "确定");
		assertEquals("131990 3000", account().getJSONArray("sz_contracts").getJSONObject(2).getString("stock_code") + " "
				+ account().getJSONArray("sz_contracts").getJSONObject(2).getString("enable_balance"));
		// Usable money falls from 48000.00 to 40000.00, that is by the 5000 and the 3000 bought.
		assertEquals("40000.00", usable.getText().toString());
		assertEquals("57,659.00 40,000.00 40,000.00", Screens.assets());
	}

	@Test
	public void contractEndsEarlyOrOnADate() throws Exception {
		WinnerTradeEntrustPage early = open("1-21-23-4", SZBjhgOrderBackBusiness.class);
		assertEquals("131990", ((EditText) early.findViewById(R.id.product_code)).getText().toString());
		// The early-end menu hides the date row and the reserved-end menu shows it, with the same
		// business class.
		assertEquals(View.GONE, early.findViewById(R.id.date_row).getVisibility());
		type(early, R.id.order_back_balance, "5000");
		press(early, "确定");
		// Ending 5000 early leaves 15000 that can still be ended.
		assertEquals("15000", ((EditText) early.findViewById(R.id.enable_back_balance)).getText().toString());

		WinnerTradeEntrustPage reserved = open("1-21-23-5", SZBjhgOrderBackBusiness.class);
		assertEquals(View.VISIBLE, reserved.findViewById(R.id.date_row).getVisibility());
		type(reserved, R.id.order_back_balance, "20000");
		// 20000 is more than the 15000 left after the early end, so it is refused.
		assertEquals("可购回金额不足", press(reserved, "确定"));
		type(reserved, R.id.order_back_balance, "3000");
		press(reserved, "确定");
		JSONObject order = account().getJSONArray("sz_orders").getJSONObject(1);
		// A reserved end is stored with entrust_type 3 and the current date as
		// AppUtil.getCurrentDate gives it.
		assertEquals("3 3000 " + AppUtil.getCurrentDate(), order.getString("entrust_type") + " " + order.getString("entrust_balance")
				+ " " + order.getString("entrust_date"));
		// what ended early is paid into the account, what ends on a date is not yet
		assertEquals("70,659.00 53,000.00 45,000.00", Screens.assets());
	}

	@Test
	public void cashIsReservedUpToTheContractsBalance() throws Exception {
		WinnerTradeEntrustPage page = open("1-21-23-7", SZBjhgCashOrderBusiness.class);
		assertEquals("10001", ((EditText) page.findViewById(R.id.fundaccount)).getText().toString());
		assertEquals("20000", ((EditText) page.findViewById(R.id.enableMoney)).getText().toString());
		type(page, R.id.entrustbalance, "25000");
		// 25000 is more than the 20000 available, so it is refused.
		assertEquals("可取金额不足", press(page, "确定"));
		type(page, R.id.entrustbalance, "8000");
		String told = press(page, "确定");
		JSONObject order = account().getJSONArray("sz_orders").getJSONObject(0);
		assertEquals("预约成功，委托编号：" + order.getString("entrust_no"), told);
		// A cash reservation is stored with entrust_type 4.
		assertEquals("4 8000", order.getString("entrust_type") + " " + order.getString("entrust_balance"));
		// what is reserved already is no longer there to reserve
		assertEquals("12000", ((EditText) page.findViewById(R.id.enableMoney)).getText().toString());
		type(page, R.id.entrustbalance, "15000");
		// Reserving 8000 of 20000 leaves 12000, so 15000 is now refused.
		assertEquals("可取金额不足", press(page, "确定"));
	}
}
