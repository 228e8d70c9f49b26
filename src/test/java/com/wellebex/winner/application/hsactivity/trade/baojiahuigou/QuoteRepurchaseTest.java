/*
 * Drives the quote-repurchase menu and its child screens against the TradeServer state seeded by
 * Servers.reset, signed in as 10001 with trade type 1. Each flow clicks a menu item or a row
 * button, answers the latest AlertDialog, and then calls Servers.awaitAnswers so the server's
 * replies are applied before any assertion. The early-repurchase test reads the server's contract
 * array directly to watch it change as entrusts go through. repurchaseEarly bundles one attempt:
 * it opens the screen, trips two input checks, sends the amount and returns the reply.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.standin.server.TradeServer;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Screens;
import com.wellebex.winner.Servers;
import com.wellebex.winner.application.hsactivity.hsmain.HsMainActivity;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeWithdrawPage;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli.BjhgAgencyPage;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeButtonView;
import com.wellebex.winner.util.ActivityNavigator;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuoteRepurchaseTest {

	@Before
	public void setUp() {
		Servers.reset();
		Screens.login("10001", "111111", 1);
	}

	/**
	 * Presses the positive button of whatever dialog opened last, then waits for the request that
	 * button sends. It fails if no AlertDialog has been shown.
	 */
	private static void confirm() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Servers.awaitAnswers();
	}

	@Test
	public void quotedProductsOpenANewRepurchaseWithTheirRow() {
		QuoteRepurchaseActivity menu = Screens.open("1-21-11", QuoteRepurchaseActivity.class, null);
		// The menu's content view is the ListView itself, so item 1 is read straight off its
		// adapter.
		ListView items = (ListView) shadowOf(menu).getContentView();
		assertEquals("行情查询", items.getAdapter().getItem(1));
		shadowOf(items).performItemClick(1);
		Intent quotes = shadowOf(menu).getNextStartedActivity();
		assertEquals(BjhgQuoteQueryBusiness.class.getName(), quotes.getStringExtra("business_class"));
		// Robolectric does not launch the started intent, so the quote list is built from it here.
		// awaitAnswers then lets the quote query fill the rows.
		WinnerTradeWithdrawPage page = Robolectric.buildActivity(WinnerTradeWithdrawPage.class, quotes).setup().get();
		Servers.awaitAnswers();
		ListView rows = (ListView) page.findViewById(R.id.trade_list);
		assertEquals(3, rows.getAdapter().getCount());
		// Only rows 1 and 2 are tried; row 0 is not clicked.
		for (int position = 1; position <= 2; position++) {
			rows.performItemClick(null, position, position);
			((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
			confirm();
			Intent opened = shadowOf(page).getNextStartedActivity();
			assertEquals(XinKaiHuiGouActivity.class.getName(), opened.getComponent().getClassName());
			// The row reaches the new screen as an index into ActivityNavigator's stored records,
			// not in the intent, so stock codes are compared through that store. -1 is the default
			// if the extra is missing.
			assertEquals(page.getRowRecord(position).getString("stock_code"),
					ActivityNavigator.getStoredRecord(opened.getIntExtra("dataset_index", -1)).getString("stock_code"));
		}
	}

	@Test
	public void businessEntriesAskBeforeTheyOpen() {
		QuoteRepurchaseActivity menu = Screens.open("1-21-11", QuoteRepurchaseActivity.class, null);
		ListView items = (ListView) shadowOf(menu).getContentView();
		assertEquals("报价回购业务申请", items.getAdapter().getItem(3));
		shadowOf(items).performItemClick(3);
		// The click alone starts nothing; the entry opens only once its notice is confirmed.
		assertNull(shadowOf(menu).getNextStartedActivity());
		assertEquals("报价回购业务申请前，请确认您已了解报价回购的业务规则与风险。", message());
		confirm();
		assertEquals("1-21-11-15", shadowOf(menu).getNextStartedActivity().getStringExtra("next_activity_id"));
		// 泉购通 (4) and 泉银通 (5) offer their own project types; the one chosen opens the entry
		for (int position = 4; position <= 5; position++) {
			shadowOf(items).performItemClick(position);
			ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
			assertEquals(position == 4 ? "泉购通14天" : "泉银通14天", types.getAdapter().getItem(1));
			assertNull(shadowOf(menu).getNextStartedActivity());
			// Item 1 of the type dialog is chosen. It opens BjhgAgencyPage with code 1-21-11-12
			// for menu item 4 and 1-21-11-13 for item 5.
			types.performItemClick(null, 1, 1);
			Intent opened = shadowOf(menu).getNextStartedActivity();
			assertEquals(BjhgAgencyPage.class.getName(), opened.getComponent().getClassName());
			assertEquals(position == 4 ? "1-21-11-12" : "1-21-11-13", opened.getStringExtra("next_activity_id"));
		}
	}

	/**
	 * Reads the message of the latest dialog through the platform message id.
	 */
	private static String message() {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
	}

	/**
	 * Opens the early repurchase of the list's second row (contract 6002 of 30000), sends the amount
	 * (null: all of the row's) and gives the reply shown.
	 */
	private static String repurchaseEarly(TiQianGouHuiActivity list, String amount) {
		// The row view is built straight from the adapter at position 1. Clicking its action
		// button starts the early-repurchase screen for that contract.
		ListView rows = (ListView) list.findViewById(R.id.trade_list);
		((SixTradeButtonView) rows.getAdapter().getView(1, null, rows)).getActionButton().performClick();
		BjhgEarlyPurchaseActivity screen = Robolectric.buildActivity(BjhgEarlyPurchaseActivity.class,
				shadowOf(list).getNextStartedActivity()).setup().get();
		EditText money = (EditText) screen.findViewById(R.id.purchase_money);
		// 90000 exceeds the most that can be repurchased and "." is not a number, so both sends
		// are refused with toasts before the real amount is tried.
		money.setText("90000");
		screen.findViewById(R.id.comfrim_btn).performClick();
		assertEquals("回购金额大于最大可购金额", ShadowToast.getTextOfLatestToast());
		money.setText(".");
		screen.findViewById(R.id.comfrim_btn).performClick();
		assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
		// With no amount given, ticking the all-purchase box asks for the whole row.
		if (amount == null) {
			((CheckBox) screen.findViewById(R.id.is_all_purchase)).setChecked(true);
		} else {
			money.setText(amount);
		}
		screen.findViewById(R.id.comfrim_btn).performClick();
		// The dialog text after confirming is returned, whether it reports success or a refusal.
		confirm();
		return message();
	}

	@Test
	public void contractsAreRepurchasedEarlyUpToTheirBalance() throws Exception {
		// The contract array of account 10001 is kept so the server's changes can be checked later
		// without another query.
		JSONArray contracts = TradeServer.getInstance().getState().getJSONObject("repurchase").getJSONObject("10001")
				.getJSONArray("quote_contracts");
		HsMainActivity launcher = Robolectric.setupActivity(HsMainActivity.class);
		// The list is reached through the navigator by code and kept as a controller, so it can be
		// paused and resumed later.
		ActivityNavigator.openActivity(launcher, "1-21-11-2");
		ActivityController<TiQianGouHuiActivity> list = Robolectric.buildActivity(TiQianGouHuiActivity.class,
				shadowOf(launcher).getNextStartedActivity()).setup();
		Servers.awaitAnswers();
		assertTrue(repurchaseEarly(list.get(), "10000").startsWith("委托成功，委托编号："));
		// Repurchasing 10000 of the second contract's 30000 leaves 20000 on the server.
		assertEquals("20000", contracts.getJSONObject(1).getString("entrust_balance"));
		// the row shows 30000 until the list shows again
		assertEquals("回购金额大于可回购金额", repurchaseEarly(list.get(), null));
		// Pausing and resuming makes the list load again, so row 1 now carries the 20000 left and
		// the whole-row repurchase goes through.
		list.pause().resume();
		Servers.awaitAnswers();
		assertTrue(repurchaseEarly(list.get(), null).startsWith("委托成功，委托编号："));
		// Repurchasing the rest removes contract 6002, leaving only 6001.
		assertEquals(1, contracts.length());
		assertEquals("6001", contracts.getJSONObject(0).getString("serial_no"));
		assertEquals("95,659.00 78,000.00 45,000.00", Screens.assets());
	}
}
