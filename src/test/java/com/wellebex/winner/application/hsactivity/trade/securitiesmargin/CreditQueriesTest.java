/*
 * Checks the margin-account query screens of account 20002 by flattening each list into text and
 * searching it. rows walks every adapter row and texts descends through each row's views, joining
 * their texts with spaces, so assertions match values in order without depending on the layout.
 * assertShows opens a screen by menu code and requires every given fragment, while assertOnly
 * requires exactly one row. The dated lists are queried from a fixed start date, and the quota
 * test submits changes and then reads them back through the quota query.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Screens;
import com.wellebex.winner.Servers;
import com.wellebex.winner.trade.bus.margin.CreditFinanceObjectActivity;
import com.wellebex.winner.trade.bus.margin.CreditFinanceObjectFinishDetailsActivity;
import com.wellebex.winner.trade.bus.margin.CreditStocksObjectFinishDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreditQueriesTest {

	@Before
	public void setUp() {
		Servers.reset();
		Screens.login("20002", "222222", 3);
	}

	/** The texts of the list's rows, one line each. */
	static String rows(Activity screen) {
		ListView list = (ListView) screen.findViewById(R.id.trade_list);
		StringBuilder text = new StringBuilder();
		// A null adapter, as before a list is filled, gives an empty string rather than a
		// NullPointerException.
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			text.append(texts(list.getAdapter().getView(i, null, list))).append('\n');
		}
		return text.toString();
	}

	private static String texts(View view) {
		if (view instanceof TextView) {
			// Newlines inside a text become spaces and every text ends with a space, so the values
			// of one row read as a single string like "000001 平安银行 2" and never run together.
			return ((TextView) view).getText().toString().replace('\n', ' ') + " ";
		}
		StringBuilder text = new StringBuilder();
		// Views that are neither TextView nor ViewGroup add nothing; children are visited in
		// order, so the text follows the layout's order.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			text.append(texts(((ViewGroup) view).getChildAt(i)));
		}
		return text.toString();
	}

	private static void assertShows(String code, Class<? extends Activity> screen, String... texts) {
		String rows = rows(Screens.open(code, screen, null));
		for (String text : texts) {
			// The failure message names the menu code, the missing fragment and the whole list, so
			// a mismatch can be read directly.
			assertTrue(code + " shows " + text + " in\n" + rows, rows.contains(text));
		}
	}

	@Test
	public void creditQueriesListTheAccountsCreditFigures() {
		assertShows("1-21-9-5-7", AccountEarnestMoneyQueryActivity.class, "enable_bail_balance: 59078.00", "per_assurescale_value: 349.20%");
		assertShows("1-21-9-3-7", CreditAllStocksActivity.class, "slo_debit: 11270.00", "slo_enable_quota: 84000.00");
		assertShows("1-21-9-5-6", CreditDebtActivity.class, "fin_debit: 27000.00", "total_debit: 38270.00");
		assertShows("1-21-9-5-17", CreditComprehenActivity.class, "assure_asset: 133640.00", "fin_enable_quota: 173000.00");
		assertShows("1-21-9-5-9", CreditMoneyActivity.class, "enable_balance: 50000.00", "market_value: 67640.00");
		assertShows("1-21-9-5-8", CreditLimitActivity.class, "total_max_quota: 300000.00", "slo_used_quota: 16000.00");
		assertShows("1-21-9-5-2", CreditCompactActivity.class, "C0001", "C0002", "C0003", "C0004");
		assertShows("1-21-9-5-12", CreditStockHolderQueryActivity.class, "A200020002", "0200020002 397000 李四");
		assertShows("1-21-9-3-6", CreditStocksActivity.class, "000001 平安银行 2 0200020002 1000");
		assertShows("1-21-9-5-21", CredirEDuQuery.class, "Q0001 20250301 2 300000.00");
	}

	private static void assertOnly(String row, String rows) {
		// rows ends every row with a newline, so the first newline being the last character means
		// the list has exactly one row, and that row must start with the given text.
		assertTrue(rows, rows.startsWith(row) && rows.indexOf('\n') == rows.length() - 1);
	}

	/** Opens a dated list, asks for the contracts since 2025 and gives its rows. */
	private static String since2025(String code, Class<? extends Activity> screen) {
		Activity activity = Screens.open(code, screen, null);
		((EditText) activity.findViewById(R.id.startdateET)).setText("20250101");
		activity.findViewById(R.id.trade_histroy_search).performClick();
		Servers.awaitAnswers();
		return rows(activity);
	}

	@Test
	public void pagedAndDatedListsShowTheTargetsAndTheContractsAsked() {
		assertShows("1-21-9-3-8", ClientCreditStocksObjectActivity.class, "600000 浦发银行 1 0.70 0.50 9300", "601318 中国平安 1 0.65 0.50 1800");
		assertShows("1-21-9-2-4", CreditFinanceObjectActivity.class, "600519 贵州茅台");
		CreditStocksObjectActivity targets = Screens.open("1-21-9-3-4", CreditStocksObjectActivity.class, null);
		assertTrue(rows(targets).contains("000001 平安银行 2 0.70"));
		assertFalse(rows(targets).contains("600519"));
		((EditText) targets.findViewById(R.id.startdateET)).setText("601318");
		targets.findViewById(R.id.search_btn).performClick();
		Servers.awaitAnswers();
		assertOnly("601318 中国平安", rows(targets));

		String finance = since2025("1-21-9-2-5", CreditFinanceObjectDetailsActivity.class);
		// The finance details hold C0001 and C0003 and the short-selling details C0002 and C0004;
		// each finished list below, under its own menu code, holds exactly one of them.
		assertTrue(finance.contains("C0001") && finance.contains("C0003") && !finance.contains("C0002"));
		String shorts = since2025("1-21-9-3-5", CreditStocksObjectDetailsActivity.class);
		assertTrue(shorts.contains("C0002") && shorts.contains("C0004") && !shorts.contains("C0001"));
		assertOnly("C0001", since2025("1-21-9-2-9", CreditFinanceObjectFinishDetailsActivity.class));
		assertOnly("C0003", since2025("1-21-9-2-10", CreditFinanceObjectFinishDetailsActivity.class));
		assertOnly("C0002", since2025("1-21-9-3-10", CreditStocksObjectFinishDetailsActivity.class));
		assertOnly("C0004", since2025("1-21-9-3-11", CreditStocksObjectFinishDetailsActivity.class));
	}

	@Test
	public void quotaChangeIsConfirmedAppliedAndListed() {
		CreditChangeActivity change = Screens.open("1-21-9-5-20", CreditChangeActivity.class, null);
		EditText total = (EditText) change.findViewById(R.id.new_all);
		assertEquals("300000.00", total.getText().toString());
		total.setText("");
		change.findViewById(R.id.ok_btn).performClick();
		// An empty total is refused with a toast before any confirmation dialog.
		assertEquals("总额度不能为空", ShadowToast.getTextOfLatestToast());
		// Each accepted change clears the field, so the loop sets the text on every pass; both
		// requests then show in the quota query next to Q0001, with the status 已申报.
		for (String quota : new String[] {"350000", "280000"}) {
			total.setText(quota);
			change.findViewById(R.id.ok_btn).performClick();
			((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			Servers.awaitAnswers();
			assertTrue(ShadowToast.getTextOfLatestToast().startsWith("授信变更申请已提交"));
			assertEquals("", total.getText().toString());
		}
		assertShows("1-21-9-5-21", CredirEDuQuery.class, "Q0001", " 2 350000.00 ", " 2 280000.00 ", "已申报");
	}
}
