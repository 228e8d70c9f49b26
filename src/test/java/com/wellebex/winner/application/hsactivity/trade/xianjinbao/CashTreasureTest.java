/*
 * Runs the cash treasure screens that open directly by menu code, as a user would: redeem, quick
 * take, agreement status, product query, reserve limit, reserved withdrawal and the yield lists.
 * Each test types into views, clicks and confirms dialogs. Each one logs a seed account in and
 * opens a screen with Screens.open. It then checks the toasts, alerts and list counts the screen
 * shows, along with the cash state the TradeServer keeps. The static helpers text, submit,
 * alertMessage and confirm are package-visible because CashTreasureGateTest imports them. The
 * helpers that click call Servers.awaitAnswers afterwards, so asserts always come after the wait.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.standin.server.TradeServer;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Screens;
import com.wellebex.winner.Servers;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoViewIncome;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeButtonWithMenuName;

import org.json.JSONArray;
import org.json.JSONObject;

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

	/**
	 * Reads a TextView's current text; the cast fails if the id belongs to a view of another type.
	 */
	static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Types into a field, presses a button and waits for the answers. */
	static void submit(android.app.Activity activity, int field, String value, int button) {
		((EditText) activity.findViewById(field)).setText(value);
		// The click comes after the text is set, so the screen validates the typed value. Passing
		// an empty string exercises each screen's empty-field toast.
		activity.findViewById(button).performClick();
		Servers.awaitAnswers();
	}

	static String alertMessage() {
		// Reads the message of the most recently shown AlertDialog, whichever screen raised it.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/**
	 * Presses the positive button of the latest dialog, which must be an AlertDialog, then waits.
	 * Tests call it right after the click that raises a confirmation.
	 */
	static void confirm() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Servers.awaitAnswers();
	}

	@Test
	public void redeemShowsEachProductsBalanceAndRedeemsAPositiveAmount() {
		Screens.login("10001", "111111", 1);
		CashRedeemActivity redeem = Screens.open("1-21-17-9", CashRedeemActivity.class, null);
		Spinner products = (Spinner) redeem.findViewById(R.id.cash_register_code);
		// Three products are listed, and the first opens selected with 20000.00 redeemable.
		assertEquals(3, products.getCount());
		assertEquals("20000.00", text(redeem, R.id.cash_redeem_enable_amount));
		// Choosing index 1 and awaiting the answers refreshes both the product name and the
		// redeemable amount.
		products.setSelection(1);
		Servers.awaitAnswers();
		assertEquals("安泰现金宝", text(redeem, R.id.cash_register_name));
		assertEquals("5000.00", text(redeem, R.id.cash_redeem_enable_amount));

		// Redeeming 1200 of 5000.00 leaves 5000 - 1200 = 3800.00, and the asset summary line
		// changes with the trade.
		submit(redeem, R.id.cash_redeem_amount, "1200", R.id.ok_btn);
		assertEquals("委托成功", ShadowToast.getTextOfLatestToast());
		assertEquals("3800.00", text(redeem, R.id.cash_redeem_enable_amount));
		assertEquals("66,859.00 49,200.00 45,000.00", Screens.assets());
		// Empty and zero amounts are each refused by their own toast, before any order is placed.
		submit(redeem, R.id.cash_redeem_amount, "", R.id.ok_btn);
		assertEquals("赎回数量不能为空", ShadowToast.getTextOfLatestToast());
		submit(redeem, R.id.cash_redeem_amount, "0", R.id.ok_btn);
		assertEquals("赎回份额必须大于0", ShadowToast.getTextOfLatestToast());
		// a product not held shows no amount, and looking it up leaves no holding behind
		products.setSelection(2);
		Servers.awaitAnswers();
		assertEquals("0.00", text(redeem, R.id.cash_redeem_enable_amount));
		// Two rows is the same count the yields test sees for this account, so the lookup added
		// none.
		ProductPositionAndBenefitInfoActivity positions = Screens.open("1-21-17-2", ProductPositionAndBenefitInfoActivity.class, null);
		assertEquals(2, ((ListView) positions.findViewById(R.id.trade_list)).getAdapter().getCount());
	}

	@Test
	public void quickTakeLooksTheCodeUpAndTakesWithTheQuickTakeRight() {
		Screens.login("20002", "222222", 1);
		QuickTakeCashActivity take = Screens.open("1-21-17-10", QuickTakeCashActivity.class, null);
		// An unknown code is refused by toast. The known code 000686 fills in the name and 8000.00
		// takeable. Because the amount field is still empty, the same press also raises the
		// empty-amount toast.
		submit(take, R.id.cash_code, "123456", R.id.ok_btn);
		assertEquals("找不到此产品代码!", ShadowToast.getTextOfLatestToast());
		submit(take, R.id.cash_code, "000686", R.id.ok_btn);
		assertEquals("稳盈货币A", text(take, R.id.cash_name));
		assertEquals("8000.00", text(take, R.id.cash_enable_take));
		assertEquals("取现份额不能为空", ShadowToast.getTextOfLatestToast());

		// A zero amount reaches the confirmation dialog and is refused only after confirming.
		submit(take, R.id.cash_realtime_take, "0", R.id.ok_btn);
		confirm();
		assertEquals("取现份额必须大于0", ShadowToast.getTextOfLatestToast());
		// A known code that the account does not hold shows 0.00 takeable.
		submit(take, R.id.cash_code, "000787", R.id.ok_btn);
		assertEquals("0.00", text(take, R.id.cash_enable_take));
		submit(take, R.id.cash_code, "000686", R.id.ok_btn);
		// After 000686 is looked up again, taking 500 succeeds with an order number and blanks the
		// takeable field.
		submit(take, R.id.cash_realtime_take, "500", R.id.ok_btn);
		confirm();
		assertEquals("委托成功,委托号：100002", alertMessage());
		assertEquals("", text(take, R.id.cash_enable_take));
		// A five-digit code is entered before 000686 again, and the new lookup shows 8000 - 500 =
		// 7500.00.
		submit(take, R.id.cash_code, "00068", R.id.ok_btn);
		submit(take, R.id.cash_code, "000686", R.id.ok_btn);
		assertEquals("7500.00", text(take, R.id.cash_enable_take));
		assertEquals("367,100.00 200,500.00 150,000.00", Screens.assets());
	}

	/** The seed account 20002's registered product, as the server keeps it. */
	static JSONObject registration() throws Exception {
		// Returns null when the list is empty, which lets tests assert that a registration was
		// cancelled.
		JSONArray registrations = TradeServer.getInstance().getState().getJSONObject("cash").getJSONObject("accounts")
				.getJSONObject("20002").getJSONArray("registrations");
		return registrations.length() == 0 ? null : registrations.getJSONObject(0);
	}

	@Test
	public void agreementStatusPausesAndResumesToATerm() throws Exception {
		Screens.login("20002", "222222", 1);
		AgreementStatusActivity agreement = Screens.open("1-21-17-4", AgreementStatusActivity.class, null);
		Spinner status = (Spinner) agreement.findViewById(R.id.spinner1);
		CheckBox longTerm = (CheckBox) agreement.findViewById(R.id.cb_changqiyouxiao);
		// Long-term validity starts checked. Choosing status index 1 and confirming stores
		// ofcash_status "1".
		assertTrue(longTerm.isChecked());
		status.setSelection(1);
		agreement.findViewById(R.id.btn_sheding).performClick();
		confirm();
		assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
		assertEquals("1", registration().getString("ofcash_status"));

		// With long term unchecked, a term is required: an empty term is refused by toast. With
		// 20271231, that date is stored as end_date along with status "0" from index 0.
		status.setSelection(0);
		longTerm.setChecked(false);
		submit(agreement, R.id.et_qixian, "", R.id.btn_sheding);
		assertEquals("请设置期限后在提交。", ShadowToast.getTextOfLatestToast());
		submit(agreement, R.id.et_qixian, "20271231", R.id.btn_sheding);
		confirm();
		assertEquals("0", registration().getString("ofcash_status"));
		assertEquals("20271231", registration().getString("end_date"));
	}

	@Test
	public void productQueryChangesAndCancelsTheRegisteredProduct() throws Exception {
		Screens.login("20002", "222222", 1);
		CashQueryActivity query = Screens.open("1-21-17-8", CashQueryActivity.class, null);
		ListView list = (ListView) query.findViewById(R.id.trade_list);
		assertEquals(1, list.getAdapter().getCount());
		// getView builds a fresh row from the adapter's current data, so it is called again after
		// the change to see the new balance.
		SixTradeButtonWithMenuName row = (SixTradeButtonWithMenuName) list.getAdapter().getView(0, null, list);
		// The action button opens query.popupWindow, whose first child modifies the registration
		// and whose second cancels it.
		row.getActionButton().performClick();
		((ViewGroup) query.popupWindow.getContentView()).getChildAt(0).performClick();
		AlertDialog modify = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) modify.findViewById(R.id.cash_register_new_money)).setText("4500");
		((Spinner) modify.findViewById(R.id.cash_register_status)).setSelection(1);
		// The modify dialog's new amount 4500 and status index 1 come back from the server as
		// 4500.00 and "1".
		confirm();
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		assertEquals("4500.00", registration().getString("ofcash_balance"));
		assertEquals("1", registration().getString("ofcash_status"));

		row = (SixTradeButtonWithMenuName) list.getAdapter().getView(0, null, list);
		assertEquals("4500.00", ((TextView) row.getInfoLayout().getChildAt(2)).getText().toString());
		row.getActionButton().performClick();
		((ViewGroup) query.popupWindow.getContentView()).getChildAt(1).performClick();
		// Cancelling removes the only registration, so registration() returns null and the list
		// empties.
		confirm();
		assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
		assertNull(registration());
		assertEquals(0, list.getAdapter().getCount());
	}

	@Test
	public void reserveLimitIsSetLongTermOrToADate() throws Exception {
		Screens.login("20002", "222222", 1);
		FundsReservePositionSetActivity reserve = Screens.open("1-21-17-6", FundsReservePositionSetActivity.class, null);
		// The reserve limit starts at 3000.00, and an empty amount is refused before any dialog
		// opens.
		assertEquals("3000.00", text(reserve, R.id.tv_xyzjbled));
		submit(reserve, R.id.et_funds_reserve_position, "", R.id.btn_sheding);
		assertEquals("请设置期限和金额后在提交。", ShadowToast.getTextOfLatestToast());
		// With long term still checked, 2500 is confirmed and shown as 2500.00.
		submit(reserve, R.id.et_funds_reserve_position, "2500", R.id.btn_sheding);
		confirm();
		assertEquals("2500.00", text(reserve, R.id.tv_xyzjbled));

		((CheckBox) reserve.findViewById(R.id.cb_changqiyouxiao)).setChecked(false);
		((EditText) reserve.findViewById(R.id.et_qixian)).setText("20270630");
		// Unchecking long term and typing 20270630 gives the next limit, 1800, an end date. The
		// screen shows 1800.00, and the registration's end_date is that date.
		submit(reserve, R.id.et_funds_reserve_position, "1800", R.id.btn_sheding);
		confirm();
		assertEquals("1800.00", text(reserve, R.id.tv_xyzjbled));
		assertEquals("20270630", registration().getString("end_date"));
	}

	@Test
	public void reservedWithdrawalIsBookedChangedAndCancelled() {
		Screens.login("20002", "222222", 1);
		ReserveWithdrawActivity withdraw = Screens.open("1-21-17-5", ReserveWithdrawActivity.class, null);
		ListView list = (ListView) withdraw.findViewById(R.id.listView1);
		assertEquals(1, list.getAdapter().getCount());
		// The book button opens its dialog after the answers arrive, and withdraw.spinner then
		// holds five choices.
		withdraw.findViewById(R.id.btn_reservew_withdraw).performClick();
		Servers.awaitAnswers();
		AlertDialog book = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(5, withdraw.spinner.getCount());
		((EditText) book.findViewById(R.id.et_reserve_withdraw_money_amount)).setText("0");
		// Zero is refused only after the dialog is confirmed. The button must be pressed again to
		// get a new dialog for 700.
		confirm();
		assertEquals("预约金额必须大于0", ShadowToast.getTextOfLatestToast());
		withdraw.findViewById(R.id.btn_reservew_withdraw).performClick();
		Servers.awaitAnswers();
		((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_reserve_withdraw_money_amount)).setText("700");
		confirm();
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
		// The booked 700 adds a second row to the one seeded row.
		assertEquals(2, list.getAdapter().getCount());

		// Row 1 is the new booking. Its change button edits the amount to 900, which shows as
		// 900.00 on a freshly built row.
		View row = list.getAdapter().getView(1, null, list);
		row.findViewById(R.id.btn_change).performClick();
		((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_reserve_withdraw_change_money_amount)).setText("900");
		confirm();
		row = list.getAdapter().getView(1, null, list);
		assertEquals("900.00", ((TextView) row.findViewById(R.id.tv_balance)).getText().toString());
		// Cancelling that booking brings the list back to its single seeded row.
		row.findViewById(R.id.btn_cancel).performClick();
		confirm();
		assertEquals(1, list.getAdapter().getCount());
	}

	@Test
	public void yieldsPositionsAndTheYieldsOfADateRangeAreListed() {
		// The yields list is opened before any login and shows three products; row 1's third info
		// field is 2.520.
		EarningRate yields = Screens.open("1-21-17-1", EarningRate.class, null);
		ListView list = (ListView) yields.findViewById(R.id.trade_list);
		assertEquals(3, list.getAdapter().getCount());
		SixInfoViewIncome row = (SixInfoViewIncome) list.getAdapter().getView(1, null, list);
		assertEquals("2.520", ((TextView) row.getInfoLayout().getChildAt(2)).getText().toString());

		// After logging in as 10001, the positions list has two holdings, and row 0's fourth info
		// field reads 1.25.
		Screens.login("10001", "111111", 1);
		ProductPositionAndBenefitInfoActivity positions = Screens.open("1-21-17-2", ProductPositionAndBenefitInfoActivity.class, null);
		list = (ListView) positions.findViewById(R.id.trade_list);
		assertEquals(2, list.getAdapter().getCount());
		row = (SixInfoViewIncome) list.getAdapter().getView(0, null, list);
		assertEquals("1.25", ((TextView) row.getInfoLayout().getChildAt(3)).getText().toString());

		// Only the start date is typed before searching. Five dated rows come back; the first is
		// for that date and has 0.6287 in its fifth column.
		HistoryBenefitActivity history = Screens.open("1-21-17-3", HistoryBenefitActivity.class, null);
		((EditText) history.findViewById(R.id.startdateET)).setText("20261214");
		history.findViewById(R.id.trade_histroy_search).performClick();
		Servers.awaitAnswers();
		list = (ListView) history.findViewById(R.id.trade_list);
		assertEquals(5, list.getAdapter().getCount());
		ViewGroup first = (ViewGroup) list.getAdapter().getView(0, null, list);
		assertEquals("20261214", ((TextView) first.getChildAt(0)).getText().toString());
		assertEquals("0.6287", ((TextView) first.getChildAt(4)).getText().toString());
	}
}
