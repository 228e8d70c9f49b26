package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.standin.server.TradeServer;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Screens;
import com.wellebex.winner.Servers;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeWithdrawPage;
import com.wellebex.winner.util.ActivityNavigator;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuoteRepurchaseTest {

	@Before
	public void setUp() {
		Servers.reset();
		Screens.login("10001", "111111", 1);
	}

	private static void confirm() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Servers.awaitAnswers();
	}

	@Test
	public void quotedProductsOpenANewRepurchaseWithTheirRow() {
		QuoteRepurchaseActivity menu = Screens.open("1-21-11", QuoteRepurchaseActivity.class, null);
		ListView items = (ListView) shadowOf(menu).getContentView();
		assertEquals("行情查询", items.getAdapter().getItem(1));
		shadowOf(items).performItemClick(1);
		Intent quotes = shadowOf(menu).getNextStartedActivity();
		assertEquals(BjhgQuoteQueryBusiness.class.getName(), quotes.getStringExtra("business_class"));
		WinnerTradeWithdrawPage page = Robolectric.buildActivity(WinnerTradeWithdrawPage.class, quotes).setup().get();
		Servers.awaitAnswers();
		ListView rows = (ListView) page.findViewById(R.id.trade_list);
		assertEquals(3, rows.getAdapter().getCount());
		for (int position = 1; position <= 2; position++) {
			rows.performItemClick(null, position, position);
			((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
			confirm();
			Intent opened = shadowOf(page).getNextStartedActivity();
			assertEquals(XinKaiHuiGouActivity.class.getName(), opened.getComponent().getClassName());
			assertEquals(page.getRowRecord(position).getString("stock_code"),
					ActivityNavigator.getStoredRecord(opened.getIntExtra("dataset_index", -1)).getString("stock_code"));
		}
	}

	@Test
	public void contractsAreRepurchasedEarlyUpToTheirBalance() throws Exception {
		JSONArray contracts = TradeServer.getInstance().getState().getJSONObject("repurchase").getJSONObject("10001")
				.getJSONArray("quote_contracts");
		BuZaiXuZuoYuYueActivity list = Screens.open("1-21-11-16", BuZaiXuZuoYuYueActivity.class, null);
		while (contracts.length() > 0) {
			// The contract's row, as a list of contracts hands it on.
			RecordSet row = new RecordSet(7727);
			for (String name : new String[] {"stock_code", "stock_name", "entrust_balance", "date_back", "serial_no"}) {
				row.setValue(name, contracts.getJSONObject(0).getString(name));
			}
			ActivityNavigator.openActivityWithRecord(list, row, new Intent().putExtra("dataset_index", 0), "1-21-11-21");
			BjhgEarlyPurchaseActivity screen = Robolectric.buildActivity(BjhgEarlyPurchaseActivity.class,
					shadowOf(list).getNextStartedActivity()).setup().get();
			((EditText) screen.findViewById(R.id.purchase_money)).setText("90000");
			screen.findViewById(R.id.comfrim_btn).performClick();
			assertEquals("回购金额大于最大可购金额", ShadowToast.getTextOfLatestToast());
			((CheckBox) screen.findViewById(R.id.is_all_purchase)).setChecked(true);
			assertEquals(row.getString("entrust_balance"), ((EditText) screen.findViewById(R.id.purchase_money)).getText().toString());
			int before = contracts.length();
			screen.findViewById(R.id.comfrim_btn).performClick();
			confirm();
			assertEquals(before - 1, contracts.length());
		}
		assertEquals("145,659.00 128,000.00 45,000.00", Screens.assets());
	}
}
