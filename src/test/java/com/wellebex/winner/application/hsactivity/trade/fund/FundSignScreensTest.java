/*
 * Covers the fund screens that pass through the suitability gate's notice or are reached by code.
 * Each test signs in as its own account after Servers.reset. The gate shows its notice as a popup
 * window. passNotice idles the main looper 11 seconds before clicking confirm, then waits for the
 * server. Signing and subscribing both end at that notice, and their results are checked in the
 * fund client arrays that fundList reads.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.wellebex.standin.server.TradeServer;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Screens;
import com.wellebex.winner.Servers;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The fund jobs that run the suitability gate or reach the navigator. */
@RunWith(RobolectricTestRunner.class)
public class FundSignScreensTest {

	@Before
	public void setUp() {
		Servers.reset();
	}

	/** Waits out the gate's notice and confirms it. */
	private static void passNotice() {
		// The notice is the application's latest popup window. Its view is taken before idling and
		// its confirm button clicked afterwards.
		View notice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
		notice.findViewById(R.id.confirm_btn).performClick();
		Servers.awaitAnswers();
	}

	/**
	 * Reads the named array, such as signed or entrusts, of a fund client in the server state.
	 */
	private static JSONArray fundList(String account, String name) throws JSONException {
		return TradeServer.getInstance().getState().getJSONObject("fund").getJSONObject("clients").getJSONObject(account).getJSONArray(name);
	}

	@Test
	public void signTakesEveryContractReadAndTickedAndThePassedGate() throws JSONException {
		Screens.login("20002", "222222", 1);
		FundEtcContractSignActivity activity = Screens.open("1-21-15-1", FundEtcContractSignActivity.class, null);
		ListView list = (ListView) activity.findViewById(R.id.trade_list);
		// Account 20002 has four funds left to sign.
		assertEquals(4, list.getAdapter().getCount());
		assertEquals("100002", FundScreensTest.cell(list, 1, 0));
		FundScreensTest.pressRowButton(list, 1);
		Servers.awaitAnswers();
		// the list refreshes and is drawn again while the contracts are read: the row tapped stays the one acted on
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		Servers.awaitAnswers();
		// The activity exposes one agree box per contract, three for this fund.
		assertEquals(3, activity.agreeBoxes.size());
		CheckBox first = activity.agreeBoxes.get(0);
		// Ticking a box before its document has been read is undone, with a toast.
		first.setChecked(true);
		assertEquals("请先阅读文件", ShadowToast.getTextOfLatestToast());
		assertFalse(first.isChecked());
		// Each box's read link sits in the same parent as the box. Reading first lets the tick
		// stay.
		for (CheckBox box : activity.agreeBoxes) {
			((View) box.getParent()).findViewById(R.id.tract_read).performClick();
			box.setChecked(true);
		}
		// The contract dialog's positive button is enabled once every box is ticked.
		assertTrue(activity.contractDialog.getPositiveButton().isEnabled());
		activity.contractDialog.getPositiveButton().performClick();
		// The summary dialog starts with the code of the row tapped, 100002.
		assertTrue(FundScreensTest.dialogMessage().startsWith("基金代码:100002\n"));
		FundScreensTest.confirm();
		// After the summary is confirmed, the gate's notice must still be passed before the
		// signing goes through.
		passNotice();
		assertEquals("签署成功！", ShadowToast.getTextOfLatestToast());
		// The signed fund leaves the list, taking it from four rows to three.
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("[\"100002\"]", fundList("20002", "signed").toString());
	}

	@Test
	public void agreementIsSignedOnceTickedAfterTheCountdown() throws JSONException {
		Screens.login("10001", "111111", 1);
		FundEtcContractAgreementSignActivity activity = Screens.open("1-21-15-8", FundEtcContractAgreementSignActivity.class, null);
		assertEquals("未签署", FundScreensTest.text(activity, R.id.agreement_status));
		View submit = activity.findViewById(R.id.agreement_submit);
		CheckBox agree = (CheckBox) activity.findViewById(R.id.agreement_check);
		// the first tap on the box ticks it
		agree.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		agree.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(agree.isChecked());
		// A tick given before the countdown leaves submit disabled. After unticking and 11 seconds
		// of looper time, submit is still disabled while the box is clear.
		assertFalse(submit.isEnabled());
		agree.setChecked(false);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
		assertFalse(submit.isEnabled());
		// Ticking once the countdown has passed enables submit.
		agree.setChecked(true);
		assertTrue(submit.isEnabled());
		submit.performClick();
		Servers.awaitAnswers();
		assertEquals("已签署", FundScreensTest.text(activity, R.id.agreement_status));
		assertFalse(submit.isEnabled());
		// The server stores the agreement for 10001 with agree_type e.
		assertEquals("e", TradeServer.getInstance().getState().getJSONObject("cash").getJSONObject("accounts")
				.getJSONObject("10001").getJSONArray("agreements").getJSONObject(0).getString("agree_type"));
		// Signing in again and reopening the screen shows the status as stored on the server.
		Screens.login("10001", "111111", 1);
		activity = Screens.open("1-21-15-8", FundEtcContractAgreementSignActivity.class, null);
		assertEquals("已签署", FundScreensTest.text(activity, R.id.agreement_status));
	}

	/**
	 * Enters the fund code, waits for its lookup, fills in the amount, clicks OK and confirms the
	 * latest dialog.
	 */
	private static void subscribe(FundRengouActivity activity, String code, String amount) {
		((EditText) activity.findViewById(R.id.fund_code)).setText(code);
		Servers.awaitAnswers();
		((EditText) activity.findViewById(R.id.entrust_amount)).setText(amount);
		activity.findViewById(R.id.ok_btn).performClick();
		FundScreensTest.confirm();
	}

	@Test
	public void subscriptionRefusesAnEmptyOrNonNumericAmountAndSubscribesWhatTheGatePasses() throws JSONException {
		Screens.login("20002", "222222", 1);
		FundRengouActivity activity = Screens.open("1-21-5-1", FundRengouActivity.class, null);
		// Even with an empty amount, the code lookup fills in the fund name before the amount is
		// refused.
		subscribe(activity, "100002", "");
		assertEquals("稳盈短债B", FundScreensTest.text(activity, R.id.fund_name));
		assertEquals("请输入认购金额", ShadowToast.getTextOfLatestToast());
		subscribe(activity, "100002", "5a");
		assertEquals("认购金额必须是大于0的数字", ShadowToast.getTextOfLatestToast());
		// 100000 passes the checks and the gate's notice and is recorded as an entrust of
		// 100000.00.
		subscribe(activity, "100002", "100000");
		passNotice();
		assertTrue(FundScreensTest.dialogMessage().startsWith("认购委托已提交，委托号："));
		assertEquals("100000.00", fundList("20002", "entrusts").getJSONObject(0).getString("amount"));
		assertEquals("266,600.00 100,000.00 100,000.00", Screens.assets());
		// a fund above the lowest client's level: the gate forbids it, nothing is sent
		subscribe(activity, "200001", "5000");
		// The notice is still passed, but the entrust count stays at one.
		passNotice();
		assertEquals(1, fundList("20002", "entrusts").length());
		// withdrawn, the subscription gives back all it took, what may be fetched included
		ListView withdraw = (ListView) Screens.open("1-21-5-5", FundWithdrawActivity.class, null).findViewById(R.id.trade_list);
		FundScreensTest.pressRowButton(withdraw, 0);
		FundScreensTest.confirm();
		// The three figures rise by 100000, 100000 and 50000 over the ones before the withdrawal.
		assertEquals("366,600.00 200,000.00 150,000.00", Screens.assets());
	}
}
