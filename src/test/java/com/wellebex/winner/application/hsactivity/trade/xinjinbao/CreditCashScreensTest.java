/*
 * Exercises every 信金保 screen that account 20002 reaches once it has signed 000686: subscribe,
 * redeem, terminate, change product, reset, holdings, the entrust queries and withdrawal. setUp
 * resets the servers and logs in before each test. The helpers read either on-screen text or
 * TradeServer state: cash() gives the account's cash object, holding() the first holding's current
 * amount, and money() the first funds entry's enable balance. Several tests also build a second
 * copy of a screen from the same intent and tap it before its answers have been awaited. That copy
 * shows the empty-code toast instead of the empty-amount one.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.standin.server.TradeServer;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Screens;
import com.wellebex.winner.Servers;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeHistroyPage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeTablePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeWithdrawPage;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The credit guaranty cash (信金保) jobs of account 20002, which has signed 000686 (company 01). */
@RunWith(RobolectricTestRunner.class)
public class CreditCashScreensTest {

	@Before
	public void setUp() {
		Servers.reset();
		Screens.login("20002", "222222", 1);
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** Types the amount (none where null) and presses the button. */
	private static void press(Activity screen, int button, int field, String amount) {
		// A null amount leaves the field as it is. Callers then pass 0 for the field id and test
		// the screen's empty-amount check.
		if (amount != null) {
			((EditText) screen.findViewById(field)).setText(amount);
		}
		screen.findViewById(button).performClick();
		Servers.awaitAnswers();
	}

	/** Presses the positive button of the dialog on top and waits for the answers. */
	private static String confirm() {
		// The message is read before the click because the confirmation may open another dialog,
		// which then becomes the latest one.
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Servers.awaitAnswers();
		return message;
	}

	/**
	 * Selects the last item equal to the given text. With no match, the selection stays where it
	 * was, and answers are still awaited.
	 */
	private static void select(Activity screen, int spinnerId, String item) {
		Spinner spinner = (Spinner) screen.findViewById(spinnerId);
		for (int i = 0; i < spinner.getCount(); i++) {
			if (item.equals(spinner.getItemAtPosition(i))) {
				spinner.setSelection(i);
			}
		}
		Servers.awaitAnswers();
	}

	private static JSONObject cash() throws JSONException {
		return TradeServer.getInstance().getState().getJSONObject("cash").getJSONObject("accounts").getJSONObject("20002");
	}

	private static String holding() throws JSONException {
		return cash().getJSONArray("holdings").getJSONObject(0).getString("current_amount");
	}

	private static String money() throws JSONException {
		return TradeServer.getInstance().getState().getJSONObject("stock").getJSONObject("funds").getJSONArray("20002")
				.getJSONObject(0).getString("enable_balance");
	}

	@Test
	public void subscribeByHandRefusesNoAmountThenBuysTheSignedProductTwice() throws JSONException {
		SubscribeByHandActivity screen = Screens.open("1-21-56-3", SubscribeByHandActivity.class, null);
		// Opening shows the signed product, its company and 200000.00 of usable money.
		assertEquals("稳盈货币A", text(screen, R.id.product_name));
		assertEquals("稳盈基金", text(screen, R.id.register_company));
		assertEquals("200000.00", text(screen, R.id.expland_money));
		press(screen, R.id.sign_agreement_btn, 0, null);
		assertEquals("请输入申购金额", ShadowToast.getTextOfLatestToast());
		// a tap before the product has come in finds no code
		press(Robolectric.buildActivity(SubscribeByHandActivity.class, screen.getIntent()).setup().get(), R.id.sign_agreement_btn, 0, null);
		assertEquals("代码不能为空", ShadowToast.getTextOfLatestToast());

		// Each amount is echoed in the confirmation and answered with an order-number toast. The
		// two buys take 200000.00 - 1000 - 2500.50 = 196499.50 from money and add to the seeded
		// 8000.00 holding, giving 11500.50.
		for (String amount : new String[] { "1000", "2500.50" }) {
			press(screen, R.id.sign_agreement_btn, R.id.subs_money, amount);
			assertTrue(confirm().contains("申购金额：" + amount));
			assertTrue(ShadowToast.getTextOfLatestToast().startsWith("委托成功，委托号："));
		}
		assertEquals("196499.50", text(screen, R.id.expland_money));
		assertEquals("196499.50", money());
		assertEquals("11500.50", holding());
	}

	@Test
	public void redeemByHandRefusesNoAmountThenRedeemsAtOnceAndNotAtOnce() throws JSONException {
		RedeemByHandActivity screen = Screens.open("1-21-56-4", RedeemByHandActivity.class, null);
		assertEquals("8000.00", text(screen, R.id.annualized_return));
		// The field with id annualized_return holds the redeemable shares, as its sibling label
		// shows; it starts at 8000.00.
		View shares = screen.findViewById(R.id.annualized_return);
		assertEquals("可赎回份额", ((TextView) ((ViewGroup) shares.getParent()).getChildAt(0)).getText().toString());
		assertEquals("500000.00", text(screen, R.id.person_up_limit));
		press(screen, R.id.redeem_btn, 0, null);
		assertEquals("请输入赎回份额", ShadowToast.getTextOfLatestToast());
		press(Robolectric.buildActivity(RedeemByHandActivity.class, screen.getIntent()).setup().get(), R.id.redeem_btn, 0, null);
		assertEquals("代码不能为空", ShadowToast.getTextOfLatestToast());

		// The default type is T+0, and redeeming 1000 leaves 7000.00. Switching to the non-T+0
		// type and redeeming 500 leaves 6500.00, both on screen and in the server's holding.
		press(screen, R.id.redeem_btn, R.id.entrust_amount, "1000");
		assertTrue(confirm().contains("赎回方式: T+0赎回"));
		assertEquals("7000.00", text(screen, R.id.annualized_return));
		select(screen, R.id.redeem_type, "非T+0赎回");
		press(screen, R.id.redeem_btn, R.id.entrust_amount, "500");
		assertTrue(confirm().contains("赎回方式: 非T+0赎回"));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("委托成功，委托号："));
		assertEquals("6500.00", text(screen, R.id.annualized_return));
		assertEquals("6500.00", holding());
	}

	@Test
	public void terminateEndsTheSignedProduct() throws JSONException {
		TerminateSignActivity screen = Screens.open("1-21-56-2", TerminateSignActivity.class, null);
		assertEquals("已签约", text(screen, R.id.register_state));
		assertEquals("稳盈货币A", text(screen, R.id.product_name));
		// The terminate press raises a confirm question. Afterwards the registration list is empty
		// and a success toast was shown, and a second dialog reports nothing signed before the
		// screen finishes.
		press(screen, R.id.cancel_agreement_btn, 0, null);
		assertEquals("确定解约该产品吗？", confirm());
		assertEquals(0, cash().getJSONArray("registrations").length());
		assertTrue(ShadowToast.showedToast("解约成功"));
		assertEquals("您暂时没有签约信金保产品", confirm());
		assertTrue(screen.isFinishing());
		// with nothing signed, the redeem screen says so and closes
		RedeemByHandActivity redeem = Screens.open("1-21-56-4", RedeemByHandActivity.class, null);
		assertEquals("您暂未有签约的代码", confirm());
		assertTrue(redeem.isFinishing());
	}

	@Test
	public void changeProductRefusesNoAmountThenOpensTheCompanyAccountAndSignsTheNewProduct() throws JSONException {
		// Removing the second fund account sets up the case where a company account gets opened;
		// after the change, index 1 holds company 02 again.
		cash().getJSONArray("fund_accounts").remove(1);
		OfCashCancelActivity screen = Screens.open("1-21-56-5", OfCashCancelActivity.class, null);
		assertEquals("稳盈货币A", text(screen, R.id.signed_product_name));
		assertEquals("安泰天天利", text(screen, R.id.allow_signed_product_name));
		// Only one product is offered in place of the signed one.
		assertEquals(1, ((Spinner) screen.findViewById(R.id.allow_signed_product_code)).getCount());
		press(screen, R.id.change_sign_btn, R.id.ofcash_balance, "");
		assertEquals("请输入留存金额", ShadowToast.getTextOfLatestToast());

		// The first confirmation names the new code 000888, and the second asks to open the fund
		// company account. The new registration then carries prod_code XJB003 and the typed 4000
		// as 4000.00.
		press(screen, R.id.change_sign_btn, R.id.ofcash_balance, "4000");
		assertTrue(confirm().contains("改签产品代码:000888"));
		assertEquals("确定要开通基金公司账户吗？", confirm());
		assertEquals("改签成功", ShadowToast.getTextOfLatestToast());
		assertEquals("XJB003", cash().getJSONArray("registrations").getJSONObject(0).getString("prod_code"));
		assertEquals("4000.00", cash().getJSONArray("registrations").getJSONObject(0).getString("ofcash_balance"));
		assertEquals("02", cash().getJSONArray("fund_accounts").getJSONObject(1).getString("fund_company"));
		// with 000888 signed, the first product of the list is offered
		OfCashCancelActivity changed = Screens.open("1-21-56-5", OfCashCancelActivity.class, null);
		assertEquals("稳盈货币A", text(changed, R.id.allow_signed_product_name));
	}

	@Test
	public void resetChangesTheReserveAmountAndTheParticipation() throws JSONException {
		UpdateSetActivtiy screen = Screens.open("1-21-56-6", UpdateSetActivtiy.class, null);
		// The current reserve of 3000.00 is shown. An empty new amount and a code not yet loaded
		// are each refused by toast.
		assertEquals("3000.00", text(screen, R.id.old_cash_balance));
		press(screen, R.id.edit_cash_product, 0, null);
		assertEquals("请输入新留存金额", ShadowToast.getTextOfLatestToast());
		press(Robolectric.buildActivity(UpdateSetActivtiy.class, screen.getIntent()).setup().get(), R.id.edit_cash_product, 0, null);
		assertEquals("代码不能为空", ShadowToast.getTextOfLatestToast());

		// A 5000 change is echoed in the confirmation and becomes the shown old balance. Pausing
		// participation with 2000 then stores 2000.00 and ofcash_status "1".
		press(screen, R.id.edit_cash_product, R.id.new_cash_balance, "5000");
		assertTrue(confirm().contains("新留存金额：5000"));
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		assertEquals("5000.00", text(screen, R.id.old_cash_balance));
		select(screen, R.id.xinjb_is_auto, "暂停参与");
		press(screen, R.id.edit_cash_product, R.id.new_cash_balance, "2000");
		confirm();
		JSONObject registration = cash().getJSONArray("registrations").getJSONObject(0);
		assertEquals("2000.00", registration.getString("ofcash_balance"));
		assertEquals("1", registration.getString("ofcash_status"));
	}

	@Test
	public void holdingsShowTheSignedProductsShares() {
		// All three share fields show the seeded 8000.00 for the signed product.
		HoldQueryActivity screen = Screens.open("1-21-56-7", HoldQueryActivity.class, null);
		assertEquals("稳盈货币A", text(screen, R.id.product_name));
		assertEquals("稳盈基金", text(screen, R.id.register_company));
		assertEquals("8000.00", text(screen, R.id.current_amount));
		assertEquals("8000.00", text(screen, R.id.enchash_amount));
		assertEquals("8000.00", text(screen, R.id.useable_amount));
	}

	/**
	 * Opens a generic table page with the business class name passed as
	 * AbstractTradePage.EXTRA_BUSINESS, then returns its trade_list.
	 */
	private static <T extends WinnerTradeTablePage> ListView page(String code, Class<T> page, Class<?> business) {
		T screen = Screens.open(code, page, new Intent().putExtra(AbstractTradePage.EXTRA_BUSINESS, business.getName()));
		return (ListView) screen.findViewById(R.id.trade_list);
	}

	@Test
	public void queriesListTheEntrustsAndWithdrawOne() throws JSONException {
		// The entrust query and the history query both list three entries for this account.
		assertEquals(3, page("1-21-56-9", WinnerTradeTablePage.class, EntrustQueryActivity.class).getAdapter().getCount());
		assertEquals(3, page("1-21-56-8", WinnerTradeHistroyPage.class, DetailQueryActivity.class).getAdapter().getCount());

		ListView open = page("1-21-56-10", WinnerTradeWithdrawPage.class, WithdrawalByHandActivity.class);
		assertEquals(2, open.getAdapter().getCount());
		// Clicking row 0 opens a list dialog, and its first item leads to the withdraw
		// confirmation.
		open.performItemClick(null, 0, 0);
		((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
		assertEquals("确定撤单？", confirm());
		assertEquals("撤单委托提交成功！", ShadowToast.getTextOfLatestToast());
		// One open entrust remains. Money rises from 200000.00 to 201000.00 while the holding
		// falls from 8000.00 to 7000.00, moving 1000 back from holding to money.
		assertEquals(1, open.getAdapter().getCount());
		assertEquals("201000.00", money());
		assertEquals("7000.00", holding());
	}
}
