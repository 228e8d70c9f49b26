package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import static org.junit.Assert.assertEquals;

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
}
