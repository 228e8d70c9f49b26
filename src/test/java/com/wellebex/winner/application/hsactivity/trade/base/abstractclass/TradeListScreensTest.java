package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.standin.server.TradeServer;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Screens;
import com.wellebex.winner.Servers;
import com.wellebex.winner.application.hsactivity.trade.base.activity.TradePagingListActivity;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesLiShiChengjiaoActivity;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoViewIncome;
import com.wellebex.winner.application.hsactivity.trade.xianjinbao.EarningRate;
import com.wellebex.winner.network.NetworkManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class TradeListScreensTest {

	@Before
	public void setUp() {
		Servers.reset();
		// History deals: one row per stock account of the logged-in account, in the date range asked.
		TradeServer.getInstance().register(1507, new TradeServer.Function() {
			@Override
			public RecordSet answer(RecordSet request, TradeServer server) throws TradeServer.Refusal, org.json.JSONException {
				JSONArray accounts = server.account(request).getJSONArray("stock_accounts");
				RecordSet reply = TradeServer.reply(request);
				for (int i = 0; i < accounts.length(); i++) {
					TradeServer.addRow(reply, new JSONObject().put("stock_account", accounts.getJSONObject(i).getString("stock_account"))
							.put("begin_date", request.getString("begin_date")).put("end_date", request.getString("end_date")));
				}
				return reply;
			}
		});
	}

	private static String cell(ListView list, int row, int column) {
		LinearLayout cells = (LinearLayout) list.getAdapter().getView(row, null, list);
		return ((TextView) cells.getChildAt(column)).getText().toString();
	}

	@Test
	public void dateScreenSendsItsRangeAndListsTheRowsUnderTheirTitles() {
		Screens.login("10001", "111111", 1);
		FuturesLiShiChengjiaoActivity activity = Robolectric.buildActivity(FuturesLiShiChengjiaoActivity.class).setup().get();
		Servers.awaitAnswers();
		ListView list = (ListView) activity.findViewById(R.id.trade_list);
		assertEquals(2, list.getAdapter().getCount());
		LinearLayout titles = (LinearLayout) activity.findViewById(R.id.trade_titlelist);
		assertEquals("stock_account", ((TextView) titles.getChildAt(0)).getText().toString());
		assertEquals("A100010001", cell(list, 0, 0));
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
		Calendar monthAgo = Calendar.getInstance();
		monthAgo.add(Calendar.MONTH, -1);
		assertEquals(format.format(monthAgo.getTime()), cell(list, 1, 1));
		assertEquals(format.format(Calendar.getInstance().getTime()), cell(list, 1, 2));

		((EditText) activity.findViewById(R.id.startdateET)).setText("20260105");
		activity.findViewById(R.id.trade_histroy_search).performClick();
		Servers.awaitAnswers();
		assertEquals("20260105", cell(list, 0, 1));
	}

	@Test
	public void refusedQueryShowsTheServersErrorAndTheEmptyList() {
		FuturesLiShiChengjiaoActivity activity = Robolectric.buildActivity(FuturesLiShiChengjiaoActivity.class).setup().get();
		Servers.awaitAnswers();
		assertEquals("请先登录交易账户", ShadowToast.getTextOfLatestToast());
		ListView list = (ListView) activity.findViewById(R.id.trade_list);
		assertTrue(list.getAdapter() == null || list.getAdapter().getCount() == 0);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.empty).getVisibility());
	}

	@Test
	public void rowListShowsEachRowInTheScreensRowViewUpToSixValues() {
		// Money funds: the products of the type asked, seven columns each.
		TradeServer.getInstance().register(7413, new TradeServer.Function() {
			@Override
			public RecordSet answer(RecordSet request, TradeServer server) throws org.json.JSONException {
				RecordSet reply = TradeServer.reply(request);
				String[][] products = { { "m", "000730" }, { "0", "110022" }, { "m", "000198" } };
				for (String[] product : products) {
					if (product[0].equals(request.getString("ofund_type"))) {
						TradeServer.addRow(reply, new JSONObject().put("fund_code", product[1]).put("ofund_type", product[0])
								.put("c3", "3").put("c4", "4").put("c5", "5").put("c6", "6").put("c7", "7"));
					}
				}
				return reply;
			}
		});
		EarningRate activity = Robolectric.buildActivity(EarningRate.class).setup().get();
		Servers.awaitAnswers();
		ListView list = (ListView) activity.findViewById(R.id.trade_list);
		assertEquals(2, list.getAdapter().getCount());
		SixInfoViewIncome row = (SixInfoViewIncome) list.getAdapter().getView(1, null, list);
		assertEquals(6, row.getInfoLayout().getChildCount());
		assertEquals("000198", ((TextView) row.getInfoLayout().getChildAt(0)).getText().toString());
		assertEquals(View.GONE, row.getActionButton().getVisibility());
	}

	/** A paged query of the numbers 1 to 25, each row with its position. */
	public static class NumbersActivity extends TradePagingListActivity {
		@Override
		public void onWellebexCreate(android.os.Bundle savedInstanceState) {
			functionId = 9001;
			super.onWellebexCreate(savedInstanceState);
		}

		@Override
		protected boolean sendQuery() {
			RecordSet request = new RecordSet(functionId);
			setPagingParams(request);
			NetworkManager.sendRequest(request, responseHandler);
			return true;
		}
	}

	@Test
	public void pagingListTurnsPagesByPosition() {
		TradeServer.getInstance().register(9001, new TradeServer.Function() {
			@Override
			public RecordSet answer(RecordSet request, TradeServer server) throws org.json.JSONException {
				String start = request.getString("position_str");
				int from = start == null || start.length() == 0 ? 1 : Integer.parseInt(start) + 1;
				RecordSet reply = TradeServer.reply(request);
				for (int n = from; n <= 25 && n < from + Integer.parseInt(request.getString("request_num")); n++) {
					TradeServer.addRow(reply, new JSONObject().put("number", String.valueOf(n)).put("position_str", String.valueOf(n)));
				}
				return reply;
			}
		});
		NumbersActivity activity = Robolectric.buildActivity(NumbersActivity.class).setup().get();
		Servers.awaitAnswers();
		ListView list = (ListView) activity.findViewById(R.id.trade_list);
		assertEquals(20, list.getAdapter().getCount());
		assertFalse(activity.findViewById(R.id.nav_pre_btn).isEnabled());

		activity.findViewById(R.id.nav_next_btn).performClick();
		Servers.awaitAnswers();
		assertEquals(5, list.getAdapter().getCount());
		assertEquals("21", cell(list, 0, 0));
		assertFalse(activity.findViewById(R.id.nav_next_btn).isEnabled());
		assertEquals("第2页", ((TextView) activity.findViewById(R.id.current_page_index)).getText().toString());

		activity.findViewById(R.id.nav_pre_btn).performClick();
		Servers.awaitAnswers();
		assertEquals("1", cell(list, 0, 0));
	}
}
