/*
 * Drives the cash treasure register and quick-take right screens under Robolectric. It checks both
 * the on-screen text and the server's cash state. Both flows first go through readProtocol, which
 * proves that the agree box refuses touches until the protocol link has been opened and its popup
 * confirmed. The register flow also shows a popup after each confirmed submit, and
 * readAndConfirmPopup handles it. Screen opening, form entry and dialog confirmation reuse the
 * package helpers of CashTreasureTest, and every click is followed by Servers.awaitAnswers before
 * anything is asserted.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import static com.wellebex.winner.application.hsactivity.trade.xianjinbao.CashTreasureTest.alertMessage;
import static com.wellebex.winner.application.hsactivity.trade.xianjinbao.CashTreasureTest.confirm;
import static com.wellebex.winner.application.hsactivity.trade.xianjinbao.CashTreasureTest.submit;
import static com.wellebex.winner.application.hsactivity.trade.xianjinbao.CashTreasureTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.wellebex.standin.server.TradeServer;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Screens;
import com.wellebex.winner.Servers;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The cash treasure jobs that go through the navigator or the suitability gate. */
@RunWith(RobolectricTestRunner.class)
public class CashTreasureGateTest {

	@Before
	public void setUp() {
		Servers.reset();
	}

	/** The cash state the server keeps for a seed account. */
	private static JSONObject cash(String account) throws Exception {
		// Looks up the per-account object under cash.accounts. The tests both read results from it
		// and edit it to shape a seed client before a screen opens.
		return TradeServer.getInstance().getState().getJSONObject("cash").getJSONObject("accounts").getJSONObject(account);
	}

	/** Waits out the reading time of the popup on show and confirms it. */
	private static void readAndConfirmPopup() {
		View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		// The main looper is moved eleven seconds forward before the confirm click, so any delayed
		// work the popup posted within that time has run by then.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
		popup.findViewById(R.id.confirm_btn).performClick();
		Servers.awaitAnswers();
	}

	/** The agree box takes no touch until the protocol has been read through its link. */
	private static void readProtocol(android.app.Activity screen) {
		CheckBox agree = (CheckBox) screen.findViewById(R.id.cash_register_check);
		// Only ACTION_DOWN is sent, at point (1,1) with times 0. The true return shows the touch
		// was consumed, and the toast shows it was refused. With no ACTION_UP, this event never
		// toggles the box.
		assertTrue(agree.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
		assertEquals("您还未阅读上述内容", ShadowToast.getTextOfLatestToast());
		screen.findViewById(R.id.cash_register_protocol_tv).performClick();
		readAndConfirmPopup();
		// Clearing the toast record makes the shownToastCount check count only toasts raised by
		// the second touch.
		ShadowToast.reset();
		agree.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertEquals(0, ShadowToast.shownToastCount());
		// The second touch is again a bare ACTION_DOWN, which cannot toggle the box, so the box is
		// checked directly.
		agree.setChecked(true);
	}

	@Test
	public void registerPassesTheGateForAProductOfTheClientsLevelOnly() throws Exception {
		Screens.login("20002", "222222", 1);
		cash("20002").put("registrations", new JSONArray()); // a client with no product registered
		CashRegisterActivity register = Screens.open("1-21-17-7", CashRegisterActivity.class, null);
		Spinner codes = (Spinner) register.findViewById(R.id.cash_register_code);
		// The spinner offers three product codes and opens on the first, whose name shows before
		// any selection is made.
		assertEquals(3, codes.getCount());
		assertEquals("稳盈货币A", text(register, R.id.cash_register_name));
		readProtocol(register);
		submit(register, R.id.cash_register_money, "", R.id.ok_btn);
		assertEquals("预留金额不能为空", ShadowToast.getTextOfLatestToast());

		// Index 1 is a product outside this client's level: the submit, the confirmation and the
		// popup all go through, yet the registration list stays empty.
		codes.setSelection(1);
		Servers.awaitAnswers();
		submit(register, R.id.cash_register_money, "1000", R.id.ok_btn);
		confirm();
		readAndConfirmPopup();
		assertEquals(0, cash("20002").getJSONArray("registrations").length());

		// Back on index 0, the same steps end in a success alert and a registration whose balance
		// is the typed 2000, stored as 2000.00.
		codes.setSelection(0);
		Servers.awaitAnswers();
		submit(register, R.id.cash_register_money, "2000", R.id.ok_btn);
		confirm();
		readAndConfirmPopup();
		assertEquals("登记成功", alertMessage());
		assertEquals("2000.00", cash("20002").getJSONArray("registrations").getJSONObject(0).getString("ofcash_balance"));
	}

	@Test
	public void quickTakeRightIsOpenedOnceTheProtocolIsRead() throws Exception {
		Screens.login("10001", "111111", 1);
		QuickTakeContractSignActivity sign = Screens.open("1-21-17-11", QuickTakeContractSignActivity.class, null);
		assertEquals("未开通", text(sign, R.id.agreement_status));
		readProtocol(sign);
		sign.findViewById(R.id.ok_btn).performClick();
		confirm();
		assertEquals("开通成功", alertMessage());
		assertEquals("已开通", text(sign, R.id.agreement_status));
		assertFalse(sign.findViewById(R.id.ok_btn).isEnabled());
		assertEquals("m", cash("10001").getJSONArray("agreements").getJSONObject(0).getString("agree_type"));

		// Opening the screen again with the right already granted raises an alert and keeps the
		// open button disabled.
		sign = Screens.open("1-21-17-11", QuickTakeContractSignActivity.class, null);
		assertEquals("资金快取权限已开通", alertMessage());
		assertFalse(sign.findViewById(R.id.ok_btn).isEnabled());
	}
}
