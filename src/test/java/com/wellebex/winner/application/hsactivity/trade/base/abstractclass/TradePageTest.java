package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.standin.server.TradeServer;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Servers;
import com.wellebex.winner.application.hsactivity.trade.base.items.OptionAdapter;
import com.wellebex.winner.application.hsactivity.trade.base.listener.TradeEventListener;
import com.wellebex.winner.network.NetworkManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TradePageTest {

	/** Lists the orders (9002) and withdraws the one tapped (9003). */
	public static class OrdersBusiness extends AbstractQueryBusiness implements TradeEventListener {
		public OrdersBusiness(AbstractTradePage page) {
			super(page);
		}

		@Override
		public RecordSet onCreatePacket() {
			return new RecordSet(9002);
		}

		@Override
		public OptionAdapter onCreateOptionAdapter() {
			return null;
		}

		@Override
		public int getWithdrawFunctionId() {
			return 9003;
		}

		@Override
		public String getWithdrawConfirmMsg() {
			return "撤销该委托？";
		}

		@Override
		public void onSubmit(int position) {
			RecordSet request = new RecordSet(9003);
			request.setValue("entrust_no", ((WinnerTradeTablePage) getPage()).getRowRecord(position).getString("entrust_no"));
			NetworkManager.sendRequest(request, getHandler());
		}

		@Override
		public void handleOtherEvent(NetworkResponse response) {
			((WinnerTradeWithdrawPage) getPage()).showToast("已撤单");
		}
	}

	@Before
	public void setUp() throws Exception {
		Servers.reset();
		final JSONArray orders = new JSONArray().put(new JSONObject().put("entrust_no", "1").put("stock_code", "600000"))
				.put(new JSONObject().put("entrust_no", "2").put("stock_code", "000001"));
		TradeServer.getInstance().register(9002, new TradeServer.Function() {
			@Override
			public RecordSet answer(RecordSet request, TradeServer server) throws org.json.JSONException {
				RecordSet reply = TradeServer.reply(request);
				for (int i = 0; i < orders.length(); i++) {
					TradeServer.addRow(reply, orders.getJSONObject(i));
				}
				return reply;
			}
		});
		TradeServer.getInstance().register(9003, new TradeServer.Function() {
			@Override
			public RecordSet answer(RecordSet request, TradeServer server) throws org.json.JSONException {
				for (int i = 0; i < orders.length(); i++) {
					if (orders.getJSONObject(i).getString("entrust_no").equals(request.getString("entrust_no"))) {
						orders.remove(i);
					}
				}
				return TradeServer.reply(request);
			}
		});
	}

	@Test
	public void pageMakesItsBusinessListsItsQueryAndWithdrawsTheRowTapped() {
		Intent intent = new Intent().putExtra(AbstractTradePage.EXTRA_BUSINESS, OrdersBusiness.class.getName());
		WinnerTradeWithdrawPage page = Robolectric.buildActivity(WinnerTradeWithdrawPage.class, intent).setup().get();
		Servers.awaitAnswers();
		assertTrue(page.business instanceof OrdersBusiness);
		ListView list = (ListView) page.findViewById(R.id.trade_list);
		assertEquals(2, list.getAdapter().getCount());

		list.performItemClick(null, 1, 1);
		AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("撤单", options.getListView().getAdapter().getItem(0));
		options.getListView().performItemClick(null, 0, 0);
		AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("撤销该委托？", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Servers.awaitAnswers();

		assertEquals(1, list.getAdapter().getCount());
		assertEquals("1", page.getRowRecord(0).getString("entrust_no"));
		assertEquals("已撤单", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
	}
}
