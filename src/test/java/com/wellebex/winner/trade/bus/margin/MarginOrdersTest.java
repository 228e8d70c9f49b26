/*
 * Places margin orders on the order screens and checks both the form rows and the trade server's
 * account state. setUp resets the server and logs in before each test, so both tests start from
 * the same holdings, funds and contracts. form opens a screen and types a stock, and order types
 * an amount, confirms the dialog and returns the answer text. account and openContract read the
 * server state directly, so the tests can check the contracts each order opens, reduces or closes.
 * Rows are read by position, so reordering the form's layout breaks these helpers.
 */
package com.wellebex.winner.trade.bus.margin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.standin.server.TradeServer;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Screens;
import com.wellebex.winner.Servers;
import com.wellebex.winner.application.hsactivity.trade.items.TradeMarketEntrustView;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginMQHKActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginMQHQActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginRQMCActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginRZMRActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginXQHQActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MarginOrdersTest {

	@Before
	public void setUp() {
		Servers.reset();
		Screens.login("20002", "222222", 3);
	}

	/**
	 * Reads the server's own record of the account rather than the screen, so it reflects an order
	 * once its answer has been awaited.
	 */
	private static JSONObject account() throws Exception {
		return TradeServer.getInstance().getState().getJSONObject("margin").getJSONObject("accounts").getJSONObject("20002");
	}

	/** The open contract of a stock and credit type ("0" financing, "1" short), or null. */
	private static JSONObject openContract(String code, String type) throws Exception {
		// Returns the first contract matching code, type and status "0". A contract whose status
		// has changed, as to "1" once repaid, is skipped, so null means none is open.
		JSONArray contracts = account().getJSONArray("contracts");
		for (int i = 0; i < contracts.length(); i++) {
			JSONObject c = contracts.getJSONObject(i);
			if (c.getString("stock_code").equals(code) && c.getString("compact_type").equals(type) && "0".equals(c.getString("compact_status"))) {
				return c;
			}
		}
		return null;
	}

	/** Opens the order screen and types the code and (where the form asks for it) the price. */
	private static TradeMarketEntrustView form(String code, Class<? extends Activity> screen, String stock, String price) {
		TradeMarketEntrustView form = (TradeMarketEntrustView) Screens.open(code, screen, null).findViewById(R.id.tradenormalentrustview);
		form.getCodeEdit().setText(stock);
		// Each typed value is followed by a wait before the price and rows are read. With a null
		// price the form keeps the price it filled, as 46.35 for 601318 below.
		Servers.awaitAnswers();
		if (price != null) {
			form.getPriceEdit().setText(price);
			Servers.awaitAnswers();
		}
		return form;
	}

	/** The value of a row of the form: 4 the amount that may be entrusted, 6 the funds, 8 the debt, 9 the amount to repay. */
	private static String text(TradeMarketEntrustView form, int row) {
		// Each row is a group whose child 0 is the label and child 1 the value; the 应还数量 check
		// reads child 0 of row 9.
		return ((TextView) ((ViewGroup) form.getChildAt(row)).getChildAt(1)).getText().toString();
	}

	/** Types the amount, presses OK and confirms; gives the message shown after. */
	private static String order(TradeMarketEntrustView form, String amount) {
		((EditText) ((ViewGroup) form.getChildAt(5)).getChildAt(1)).setText(amount);
		// OK opens a confirmation dialog whose positive button sends the order. After the wait,
		// the latest dialog is the answer, and its message is returned.
		form.getOkButton().performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Servers.awaitAnswers();
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
	}

	@Test
	public void financingBuyOpensAContractAndASaleRepaysIt() throws Exception {
		TradeMarketEntrustView buy = form("1-21-9-2-1", MarginRZMRActivity.class, "601318", null);
		assertEquals("46.35", buy.getPrice());
		assertEquals("3700", text(buy, 4));
		assertEquals("50000.00", text(buy, 6));
		// An empty and a zero amount are both refused with the same toast.
		for (String amount : new String[] {"", "0"}) {
			((EditText) ((ViewGroup) buy.getChildAt(5)).getChildAt(1)).setText(amount);
			buy.getOkButton().performClick();
			assertEquals("请输入正确的委托数量", ShadowToast.getTextOfLatestToast());
		}
		assertTrue(order(buy, "100").startsWith("委托已提交，委托号："));
		// 100 shares at the filled price 46.35 give a contract balance of 100 × 46.35 = 4635.00.
		assertEquals("4635.00", openContract("601318", "0").getString("real_compact_balance"));

		TradeMarketEntrustView sell = form("1-21-9-2-2", MarginMQHKActivity.class, "600000", null);
		assertEquals("5000", text(sell, 4));
		assertEquals("31635.00", text(sell, 8));
		// Selling 3000 of 600000 closes its financing contract. The sellable amount on the
		// still-open form drops from 5000 to 5000 − 3000 = 2000.
		assertTrue(order(sell, "3000").startsWith("委托已提交"));
		assertEquals(null, openContract("600000", "0"));
		assertEquals("2000", text(sell, 4));
		sell.getCodeEdit().setText("000001");
		Servers.awaitAnswers();
		// Changing the code refreshes the price to that of 000001, and the order that follows is
		// recorded at this price.
		assertEquals("11.27", sell.getPrice());
		assertEquals("2000", text(sell, 4));
		assertTrue(order(sell, "1000").startsWith("委托已提交"));
		JSONArray orders = account().getJSONArray("orders");
		assertEquals("11.27", orders.getJSONObject(orders.length() - 1).getString("entrust_price"));
		// the sale of 000001 repays the 601318 contract, which closes at its own stock's price
		JSONArray contracts = account().getJSONArray("contracts");
		assertEquals("1 46.35", contracts.getJSONObject(contracts.length() - 1).getString("compact_status") + " "
				+ contracts.getJSONObject(contracts.length() - 1).getString("finish_price"));
	}

	@Test
	public void shortSaleOpensAContractThatBuyingAndStockHeldReturn() throws Exception {
		TradeMarketEntrustView shortSale = form("1-21-9-3-1", MarginRQMCActivity.class, "600000", null);
		assertEquals("9300", text(shortSale, 4));
		assertTrue(order(shortSale, "2000").startsWith("委托已提交"));
		// Shorting 2000 of 600000 opens a type "1" contract of 2000 shares.
		assertEquals(2000, openContract("600000", "1").getLong("real_compact_amount"));

		TradeMarketEntrustView buyBack = form("1-21-9-3-2", MarginMQHQActivity.class, "600000", "9.02");
		assertEquals("2000", text(buyBack, 8));
		assertTrue(order(buyBack, "500").startsWith("委托已提交"));
		// Buying back 500 at the typed price 9.02 leaves 2000 − 500 = 1500 shares owed on the same
		// contract.
		assertEquals(1500, openContract("600000", "1").getLong("real_compact_amount"));

		TradeMarketEntrustView repay = form("1-21-9-3-3", MarginXQHQActivity.class, "600000", null);
		assertEquals("5000", text(repay, 4));
		// no funds or debt rows, which the page does not fill
		assertEquals(View.GONE, repay.getChildAt(6).getVisibility());
		assertEquals(View.GONE, repay.getChildAt(8).getVisibility());
		// Row 4 shows the 5000 shares held and row 9 the 1500 owed. An amount of 6000 is refused
		// with the can-repay message.
		assertEquals("1500", text(repay, 9));
		((EditText) ((ViewGroup) repay.getChildAt(5)).getChildAt(1)).setText("6000");
		repay.getOkButton().performClick();
		assertEquals("委托数量不能大于可还数量", ShadowToast.getTextOfLatestToast());
		assertEquals("应还数量", ((TextView) ((ViewGroup) repay.getChildAt(9)).getChildAt(0)).getText().toString());
		((EditText) ((ViewGroup) repay.getChildAt(5)).getChildAt(1)).setText("1500");
		// This press only opens the confirmation, which is checked below and left unconfirmed.
		// order then presses OK again and confirms the newer dialog, so one repay of 1500 is sent.
		repay.getOkButton().performClick();
		assertEquals("证券代码：600000\n证券名称：浦发银行\n委托数量：1500",
				((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
		assertTrue(order(repay, "1500").startsWith("委托已提交"));
		assertEquals(null, openContract("600000", "1"));
		// Repaying 1500 in stock closes the contract and leaves 5000 − 1500 = 3500 shares
		// available.
		assertEquals("3500", account().getJSONArray("holdings").getJSONObject(0).getString("enable_amount"));
	}
}
