/*
 * Cancels and then signs again a repurchase agreement on the entrust page. The consent box takes
 * effect only once every document in agreement_tb has been read: each read button opens a popup
 * whose confirm is pressed after the main looper has advanced eleven seconds, which turns the
 * button to 已读. SZBjhgTest.press then performs the action with its confirmation, and the state's
 * sz_agreements entry becomes 2 after cancelling and 1 after signing, matching the status column.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.standin.server.TradeServer;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Screens;
import com.wellebex.winner.Servers;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SZBjhgAgreementTest {

	/** The status the list shows for the agreement. */
	private static String status(ListView list) {
		// Column 2 of the first row holds the status; a fresh view is built every time, so it
		// follows the current data.
		LinearLayout row = (LinearLayout) list.getAdapter().getView(0, null, list);
		return ((TextView) row.getChildAt(2)).getText().toString();
	}

	@Test
	public void agreementIsCancelledAndSignedOnceItsDocumentsAreRead() throws Exception {
		Servers.reset();
		Screens.login("10001", "111111", 1);
		JSONObject state = TradeServer.getInstance().getState();
		// A professional investor passes the suitability gate at once.
		state.getJSONObject("adequacy").getJSONObject("profiles").getJSONObject("10001").put("prof_flag", "1");
		WinnerTradeEntrustPage page = SZBjhgTest.open("1-21-23-12", SZBjhgAgreementSignBusiness.class);
		ListView list = (ListView) page.findViewById(R.id.trade_list);
		assertEquals("已签署", status(list));
		CheckBox consent = (CheckBox) page.findViewById(R.id.agreement_checkbox);
		consent.setChecked(true);
		// Ticking consent before the documents are read is refused with a toast.
		assertEquals("请先阅读全部协议", ShadowToast.getTextOfLatestToast());

		TableLayout documents = (TableLayout) page.findViewById(R.id.agreement_tb);
		assertEquals(2, documents.getChildCount());
		for (int i = 0; i < documents.getChildCount(); i++) {
			Button read = (Button) ((TableRow) documents.getChildAt(i)).getChildAt(1);
			read.performClick();
			// The looper is advanced eleven seconds before the popup's confirm button is pressed,
			// and the test relies on that time having passed.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
			shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirm_btn).performClick();
			assertEquals("已读", read.getText().toString());
		}
		consent.setChecked(true);
		assertEquals("设置成功", SZBjhgTest.press(page, "注销协议"));
		JSONObject agreements = state.getJSONObject("repurchase").getJSONObject("10001").getJSONObject("sz_agreements");
		assertEquals("2", agreements.getString("0100010001"));
		assertEquals("已注销", status(list));
		// The box is ticked again before the second action as well.
		consent.setChecked(true);
		assertEquals("设置成功", SZBjhgTest.press(page, "签署协议"));
		assertEquals("1", agreements.getString("0100010001"));
		assertEquals("已签署", status(list));
	}
}
