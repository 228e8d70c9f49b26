/*
 * Signs a 信金保 product for account 10001 and walks the 信金保 menu hub. The sign test follows the
 * order the sign screen enforces: products load and a code is chosen. Then the protocol is read
 * through its popup, the agree box is checked and an amount is typed. Finally one confirmation
 * covers the sign and another the opening of the fund company account. The hub test starts from a
 * bare Activity and lets ActivityNavigator pick the hub for its menu code. It then checks that the
 * hub and its first item resolve to declared activities.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.standin.server.TradeServer;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Screens;
import com.wellebex.winner.Servers;
import com.wellebex.winner.util.ActivityNavigator;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Signing a credit guaranty cash product (through the protocol popup) and the 信金保 menu. */
@RunWith(RobolectricTestRunner.class)
public class CreditCashSignAndHubTest {

	@Before
	public void setUp() {
		Servers.reset();
		Screens.login("10001", "111111", 1);
	}

	private static void confirm() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Servers.awaitAnswers();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void signReadsTheProtocolOpensTheCompanyAccountAndSignsTheProductThenShowsItSigned() throws JSONException {
		// Removing fund account 1 makes the sign open a company account, which the second
		// confirmation asks for. The same cash object is read again after signing.
		JSONObject cash = TradeServer.getInstance().getState().getJSONObject("cash").getJSONObject("accounts").getJSONObject("10001");
		cash.getJSONArray("fund_accounts").remove(1);
		GuarantySignActivity screen = Screens.open("1-21-56-1", GuarantySignActivity.class, null);
		// a tap before the products have come in finds no code
		Robolectric.buildActivity(GuarantySignActivity.class, screen.getIntent()).setup().get().findViewById(R.id.sign_agreement_btn).performClick();
		assertEquals("签约代码不能为空", ShadowToast.getTextOfLatestToast());
		// Only after this wait does the main screen list its codes, 000686 then 000888.
		Servers.awaitAnswers();
		Spinner codes = (Spinner) screen.findViewById(R.id.fund_code);
		assertEquals("000686 000888", codes.getItemAtPosition(0) + " " + codes.getItemAtPosition(1));
		// Choosing 000888 shows its name and a 200000.00 limit, and pressing sign with no amount
		// is refused by toast.
		codes.setSelection(1);
		Servers.awaitAnswers();
		assertEquals("安泰天天利", text(screen, R.id.fund_name));
		assertEquals("200000.00", text(screen, R.id.sign_up_limit));
		screen.findViewById(R.id.sign_agreement_btn).performClick();
		assertEquals("请输入留存金额", ShadowToast.getTextOfLatestToast());

		// Reading the protocol and confirming its popup come before checking sign_agreement and
		// typing 1000. The sign press then awaits answers before the first confirmation.
		screen.findViewById(R.id.read_me).performClick();
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirm_btn)
				.performClick();
		screen.findViewById(R.id.sign_agreement).performClick();
		((EditText) screen.findViewById(R.id.sign_retain_money)).setText("1000");
		screen.findViewById(R.id.sign_agreement_btn).performClick();
		Servers.awaitAnswers();
		confirm();
		assertEquals("确定要开通基金公司账户吗？",
				((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
		confirm();
		assertEquals("签约成功", ShadowToast.getTextOfLatestToast());
		// The registration holds XJB003 with 1000.00, and an agreement of type m was added as
		// well.
		JSONObject registration = cash.getJSONArray("registrations").getJSONObject(0);
		assertEquals("XJB003", registration.getString("prod_code"));
		assertEquals("1000.00", registration.getString("ofcash_balance"));
		assertEquals("m", cash.getJSONArray("agreements").getJSONObject(0).getString("agree_type"));

		// Reopened, the screen selects the signed code, shows its amount and disables the sign
		// button.
		GuarantySignActivity signed = Screens.open("1-21-56-1", GuarantySignActivity.class, null);
		assertEquals("000888", ((Spinner) signed.findViewById(R.id.fund_code)).getSelectedItem());
		assertEquals("1000.00", text(signed, R.id.sign_retain_money));
		assertFalse(signed.findViewById(R.id.sign_agreement_btn).isEnabled());
	}

	@Test
	public void menuOpensTheHubWhoseItemsOpenTheirScreens() {
		Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
		// The navigator starts the hub from the menu code rather than a screen opened directly. A
		// non-null resolveActivity shows the manifest declares the hub.
		ActivityNavigator.openActivity(menu, "1-21-56");
		Intent hubIntent = shadowOf(menu).getNextStartedActivity();
		assertEquals(CreditGuarantyActivity.class.getName(), hubIntent.getComponent().getClassName());
		assertNotNull(menu.getPackageManager().resolveActivity(hubIntent, 0));
		CreditGuarantyActivity hub = Screens.open("1-21-56", CreditGuarantyActivity.class, hubIntent);
		// The hub's content is a single ListView of ten items, and item 0 starts
		// GuarantySignActivity.
		ListView items = (ListView) ((ViewGroup) hub.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(10, items.getAdapter().getCount());

		items.performItemClick(null, 0, 0);
		Intent sign = shadowOf(hub).getNextStartedActivity();
		assertEquals(GuarantySignActivity.class.getName(), sign.getComponent().getClassName());
		assertNotNull(hub.getPackageManager().resolveActivity(sign, 0));
	}
}
