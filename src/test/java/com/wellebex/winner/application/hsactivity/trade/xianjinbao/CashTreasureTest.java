package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Screens;
import com.wellebex.winner.Servers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cash treasure (现金宝) jobs that need no navigator, run as a user runs them. */
@RunWith(RobolectricTestRunner.class)
public class CashTreasureTest {

	@Before
	public void setUp() {
		Servers.reset();
	}

	static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Types into a field, presses a button and waits for the answers. */
	static void submit(android.app.Activity activity, int field, String value, int button) {
		((EditText) activity.findViewById(field)).setText(value);
		activity.findViewById(button).performClick();
		Servers.awaitAnswers();
	}

	static String alertMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	static void confirm() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Servers.awaitAnswers();
	}

	@Test
	public void redeemShowsEachProductsBalanceAndRedeemsAPositiveAmount() {
		Screens.login("10001", "111111", 1);
		CashRedeemActivity redeem = Screens.open("1-21-17-9", CashRedeemActivity.class, null);
		Spinner products = (Spinner) redeem.findViewById(R.id.cash_register_code);
		assertEquals(3, products.getCount());
		assertEquals("20000.00", text(redeem, R.id.cash_redeem_enable_amount));
		products.setSelection(1);
		Servers.awaitAnswers();
		assertEquals("安泰现金宝", text(redeem, R.id.cash_register_name));
		assertEquals("5000.00", text(redeem, R.id.cash_redeem_enable_amount));

		submit(redeem, R.id.cash_redeem_amount, "1200", R.id.ok_btn);
		assertEquals("委托成功", ShadowToast.getTextOfLatestToast());
		assertEquals("3800.00", text(redeem, R.id.cash_redeem_enable_amount));
		submit(redeem, R.id.cash_redeem_amount, "", R.id.ok_btn);
		assertEquals("赎回数量不能为空", ShadowToast.getTextOfLatestToast());
		submit(redeem, R.id.cash_redeem_amount, "0", R.id.ok_btn);
		assertEquals("赎回份额必须大于0", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void quickTakeLooksTheCodeUpAndTakesWithTheQuickTakeRight() {
		Screens.login("20002", "222222", 1);
		QuickTakeCashActivity take = Screens.open("1-21-17-10", QuickTakeCashActivity.class, null);
		submit(take, R.id.cash_code, "123456", R.id.ok_btn);
		assertEquals("找不到此产品代码!", ShadowToast.getTextOfLatestToast());
		submit(take, R.id.cash_code, "000686", R.id.ok_btn);
		assertEquals("稳盈货币A", text(take, R.id.cash_name));
		assertEquals("8000.00", text(take, R.id.cash_enable_take));
		assertEquals("取现份额不能为空", ShadowToast.getTextOfLatestToast());

		submit(take, R.id.cash_realtime_take, "0", R.id.ok_btn);
		confirm();
		assertEquals("取现份额必须大于0", ShadowToast.getTextOfLatestToast());
		submit(take, R.id.cash_code, "000787", R.id.ok_btn);
		assertEquals("0.00", text(take, R.id.cash_enable_take));
		submit(take, R.id.cash_code, "000686", R.id.ok_btn);
		submit(take, R.id.cash_realtime_take, "500", R.id.ok_btn);
		confirm();
		assertEquals("委托成功,委托号：100002", alertMessage());
		assertEquals("", text(take, R.id.cash_enable_take));
		submit(take, R.id.cash_code, "00068", R.id.ok_btn);
		submit(take, R.id.cash_code, "000686", R.id.ok_btn);
		assertEquals("7500.00", text(take, R.id.cash_enable_take));
	}
}
