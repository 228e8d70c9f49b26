package com.wellebex.winner.application.hsactivity.trade.fund;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.standin.server.TradeServer;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Screens;
import com.wellebex.winner.Servers;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeButtonView;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FundEtcContractTest {

	@Before
	public void setUp() {
		Servers.reset();
		Screens.login("10001", "111111", 1);
	}

	static JSONObject client() throws JSONException {
		return TradeServer.getInstance().getState().getJSONObject("fund").getJSONObject("clients").getJSONObject("10001");
	}

	static String cell(ListView list, int row, int column) {
		SixTradeButtonView view = (SixTradeButtonView) list.getAdapter().getView(row, null, list);
		return ((TextView) view.getInfoLayout().getChildAt(column)).getText().toString();
	}

	static void pressRowButton(ListView list, int row) {
		((SixTradeButtonView) list.getAdapter().getView(row, null, list)).getActionButton().performClick();
	}

	static void confirm() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Servers.awaitAnswers();
	}

	@Test
	public void unsignListsTheSignedContractsAndEndsTheOneConfirmed() throws JSONException {
		FundEtcContractUnSignActivity activity = Screens.open("1-21-15-6", FundEtcContractUnSignActivity.class, null);
		ListView list = (ListView) activity.findViewById(R.id.trade_list);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("200008", cell(list, 1, 0));
		pressRowButton(list, 1);
		confirm();
		assertEquals("解约成功！", ShadowToast.getTextOfLatestToast());
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("100001", cell(list, 0, 0));
		assertEquals("[\"100001\"]", client().getJSONArray("signed").toString());
	}

	@Test
	public void reserveCashShowsTheSettingInForceAndRefusesAnEmptyOrNonNumericAmount() {
		FundEtcContractReserveCashActivity activity = Screens.open("1-21-15-5", FundEtcContractReserveCashActivity.class, null);
		assertEquals("5000.00", text(activity, R.id.current_money_edit));
		assertEquals("20260310    093015", text(activity, R.id.time_edit));
		activity.findViewById(R.id.ok_btn).performClick();
		assertEquals("请输入预留资金", ShadowToast.getTextOfLatestToast());
		((EditText) activity.findViewById(R.id.modify_edit)).setText("12.5a");
		activity.findViewById(R.id.ok_btn).performClick();
		assertEquals("资金错误", ShadowToast.getTextOfLatestToast());
	}

	static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void withdrawListsTheOpenFundEntrustsAndWithdrawsTheOneConfirmed() throws JSONException {
		FundWithdrawActivity activity = Screens.open("1-21-5-5", FundWithdrawActivity.class, null);
		ListView list = (ListView) activity.findViewById(R.id.trade_list);
		assertEquals(2, list.getAdapter().getCount());
		pressRowButton(list, 0);
		confirm();
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("700002", cell(list, 0, 0));
		// the conversion withdrawn gives its 800 shares back
		assertEquals("3800.00", client().getJSONArray("shares").getJSONObject(0).getString("enable_shares"));
	}
}
