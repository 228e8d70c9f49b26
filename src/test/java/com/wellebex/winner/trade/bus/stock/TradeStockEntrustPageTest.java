package com.wellebex.winner.trade.bus.stock;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.standin.server.TradeServer;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Screens;
import com.wellebex.winner.Servers;
import com.wellebex.winner.application.hsactivity.trade.items.TradeMarketEntrustView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TradeStockEntrustPageTest {
	private final JSONArray entrusts = new JSONArray();

	/** A buy page entrusting through function 9100. */
	public static class BuyPage extends TradeStockEntrustBuyPage {
		public BuyPage(Context context) {
			super(context, null);
		}

		@Override
		protected void inflateLayout() {
			inflate(getContext(), R.layout.trade_stock_marketbuy_activity, this);
		}

		@Override
		protected void initViews() {
			super.initViews();
			functionId = 9100;
		}

		@Override
		protected void queryEnableAmount(String capital) {
		}
	}

	@Before
	public void setUp() {
		Servers.reset();
		TradeServer.getInstance().register(9100, new TradeServer.Function() {
			@Override
			public RecordSet answer(RecordSet request, TradeServer server) throws TradeServer.Refusal, org.json.JSONException {
				server.account(request);
				String entrustNo = server.nextSerial();
				entrusts.put(new JSONObject().put("entrust_no", entrustNo).put("stock_account", request.getString("stock_account"))
						.put("entrust_bs", request.getString("entrust_bs")).put("entrust_price", request.getString("entrust_price")));
				RecordSet reply = TradeServer.reply(request);
				TradeServer.addRow(reply, new JSONObject().put("entrust_no", entrustNo));
				return reply;
			}
		});
		Screens.login("10001", "111111", 1);
	}

	@Test
	public void codeIsLookedUpAndACheckedEntrustIsConfirmedSentAndNumbered() throws Exception {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		BuyPage page = new BuyPage(host);
		host.setContentView(page);
		TradeMarketEntrustView form = (TradeMarketEntrustView) page.findViewById(R.id.tradenormalentrustview);
		form.getCodeEdit().setText("600000");
		Servers.awaitAnswers();
		assertEquals("A100010001", form.getStockAccount());
		assertEquals("1", form.getExchangeType());

		form.getPriceEdit().setText("10.5");
		form.getOkButton().performClick();
		assertEquals("请输入正确的委托数量", ShadowToast.getTextOfLatestToast());

		EditText amount = (EditText) ((android.view.ViewGroup) form.getChildAt(5)).getChildAt(1);
		amount.setText("100");
		form.getOkButton().performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Servers.awaitAnswers();
		AlertDialog result = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(1, entrusts.length());
		assertEquals("委托已提交，委托号：" + entrusts.getJSONObject(0).getString("entrust_no"),
				((TextView) result.findViewById(android.R.id.message)).getText().toString());
		assertEquals("1", entrusts.getJSONObject(0).getString("entrust_bs"));
		assertEquals("10.5", entrusts.getJSONObject(0).getString("entrust_price"));
		assertEquals("", form.getAmount());
	}
}
