/*
 * Drives the fund trading screens for account 10001 and checks both what they show and the
 * TradeServer state they leave. The package-level helpers are shared with FundSignScreensTest, so
 * changing them affects both classes. Most flows fill a field or tap a row, confirm the latest
 * dialog, and call Servers.awaitAnswers so the reply is applied before the assertions. Conversion
 * also idles the main looper after OK, so work posted by the click has run before confirming.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.standin.server.TradeServer;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Screens;
import com.wellebex.winner.Servers;
import com.wellebex.winner.application.hsactivity.trade.adequacy.AdequacyScreensTest;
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
public class FundScreensTest {

	@Before
	public void setUp() {
		Servers.reset();
		Screens.login("10001", "111111", 1);
	}

	/**
	 * Reads fund client 10001 from the server state, where the screens' requests leave their
	 * results.
	 */
	static JSONObject client() throws JSONException {
		return TradeServer.getInstance().getState().getJSONObject("fund").getJSONObject("clients").getJSONObject("10001");
	}

	/**
	 * Builds a fresh view for the given row and reads the text of the given child of its info
	 * layout. Column 0 holds the fund code in these lists.
	 */
	static String cell(ListView list, int row, int column) {
		SixTradeButtonView view = (SixTradeButtonView) list.getAdapter().getView(row, null, list);
		return ((TextView) view.getInfoLayout().getChildAt(column)).getText().toString();
	}

	/**
	 * Clicks the action button of a freshly built row view; that button acts on the row it was
	 * built for.
	 */
	static void pressRowButton(ListView list, int row) {
		((SixTradeButtonView) list.getAdapter().getView(row, null, list)).getActionButton().performClick();
	}

	/**
	 * Presses the positive button of the latest dialog, which must be an AlertDialog, then waits
	 * for the request it sends.
	 */
	static void confirm() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Servers.awaitAnswers();
	}

	@Test
	public void unsignListsTheSignedContractsAndEndsTheOneConfirmed() throws JSONException {
		FundEtcContractUnSignActivity activity = Screens.open("1-21-15-6", FundEtcContractUnSignActivity.class, null);
		ListView list = (ListView) activity.findViewById(R.id.trade_list);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("300008", cell(list, 1, 0));
		pressRowButton(list, 1);
		confirm();
		assertEquals("解约成功！", ShadowToast.getTextOfLatestToast());
		// Contract 300008 leaves the list, so 100001 moves to row 0 and is the only code left in
		// the server's signed array.
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("100001", cell(list, 0, 0));
		assertEquals("[\"100001\"]", client().getJSONArray("signed").toString());
	}

	@Test
	public void signListShowsTheBuiltTitlesAndTypesOfTheFundsLeftToSign() {
		FundEtcContractSignActivity activity = Screens.open("1-21-15-1", FundEtcContractSignActivity.class, null);
		LinearLayout titles = (LinearLayout) activity.findViewById(R.id.trade_titlelist);
		// Title children 0 and 5 line up with columns 0 and 5 of each row, the code and the type.
		assertEquals("基金代码 基金类型", ((TextView) titles.getChildAt(0)).getText() + " " + ((TextView) titles.getChildAt(5)).getText());
		ListView list = (ListView) activity.findViewById(R.id.trade_list);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("100002 短债型", cell(list, 0, 0) + " " + cell(list, 0, 5));
		assertEquals("200001 指数型", cell(list, 1, 0) + " " + cell(list, 1, 5));
	}

	@Test
	public void reserveCashRefusesAnEmptyOrNonNumericAmountAndSetsAndShowsANumber() throws JSONException {
		FundEtcContractReserveCashActivity activity = Screens.open("1-21-15-5", FundEtcContractReserveCashActivity.class, null);
		// The current amount starts empty, before any reserve has been set.
		assertEquals("", text(activity, R.id.current_money_edit));
		activity.findViewById(R.id.ok_btn).performClick();
		assertEquals("请输入预留资金", ShadowToast.getTextOfLatestToast());
		EditText amount = (EditText) activity.findViewById(R.id.modify_edit);
		// An amount containing a letter gets a different toast from an empty one, so both checks
		// run.
		amount.setText("12.5a");
		activity.findViewById(R.id.ok_btn).performClick();
		assertEquals("资金错误", ShadowToast.getTextOfLatestToast());
		amount.setText("3000");
		activity.findViewById(R.id.ok_btn).performClick();
		Servers.awaitAnswers();
		assertEquals("预留资金设置成功！", ShadowToast.getTextOfLatestToast());
		// Once set, 3000 is shown with two decimals and the input field is cleared.
		assertEquals("3000.00", text(activity, R.id.current_money_edit));
		assertEquals("", amount.getText().toString());
	}

	@Test
	public void conversionTakesAValidAssessmentAndConvertsIntoAFundOfTheSameCompanyOnly() throws JSONException {
		FundPanHouZhuanHuanActivity activity = Screens.open("1-21-5-12", FundPanHouZhuanHuanActivity.class, null);
		EditText amount = (EditText) activity.findViewById(R.id.entrust_amount);
		// The first try is refused because the risk assessment has lapsed. Answering it through
		// AdequacyScreensTest renews it for the later tries.
		convert(activity, "100001", "100002", "500");
		assertEquals("您的风险测评已过期，请重新测评后再转换", dialogMessage());
		AdequacyScreensTest.answer(0, 0, 0);
		AdequacyScreensTest.agreeToScore();
		// 100001 and 200001 belong to different companies, so this conversion is refused.
		convert(activity, "100001", "200001", "500");
		assertEquals("只能转换为同一基金公司的基金", dialogMessage());
		// A non-numeric entry is rejected while typing: a toast appears and the field empties
		// without OK being pressed.
		amount.setText("5a");
		assertEquals("请输入数字!", ShadowToast.getTextOfLatestToast());
		assertEquals("", amount.getText().toString());
		convert(activity, "100001", "100002", "500");
		// A valid assessment and same-company funds send 500 of the 3000 shares. enable_shares
		// drops to 2500 and the available field resets to --.
		assertTrue(dialogMessage().startsWith("委托成功!流水号: "));
		assertEquals("--", text(activity, R.id.useable_amount));
		assertEquals("2500.00", client().getJSONArray("shares").getJSONObject(0).getString("enable_shares"));
		// a fund not held is refused, and no holding of it is made
		((EditText) activity.findViewById(R.id.fund_code)).setText("100002");
		Servers.awaitAnswers();
		((EditText) activity.findViewById(R.id.trans_code)).setText("100001");
		Servers.awaitAnswers();
		amount.setText("500");
		activity.findViewById(R.id.ok_btn).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		confirm();
		assertEquals("可用份额不足", dialogMessage());
		assertEquals(2, client().getJSONArray("shares").length());
	}

	/**
	 * Fills source fund, target fund and amount in that order, waiting after each code so its
	 * lookup finishes. The source must show 3000.00 available before the rest is filled.
	 */
	private static void convert(FundPanHouZhuanHuanActivity activity, String from, String to, String amount) {
		((EditText) activity.findViewById(R.id.fund_code)).setText(from);
		Servers.awaitAnswers();
		assertEquals("3000.00", text(activity, R.id.useable_amount));
		((EditText) activity.findViewById(R.id.trans_code)).setText(to);
		Servers.awaitAnswers();
		((EditText) activity.findViewById(R.id.entrust_amount)).setText(amount);
		activity.findViewById(R.id.ok_btn).performClick();
		// Lets work posted by the OK click, such as showing its dialog, run before confirming.
		shadowOf(Looper.getMainLooper()).idle();
		confirm();
	}

	/**
	 * Reads the message of the latest dialog; FundSignScreensTest uses it as well.
	 */
	static String dialogMessage() {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
	}

	@Test
	public void accountOpeningShowsTheClientAndOpensAnAccountAtACompanyWithoutOne() throws JSONException {
		FundEtcContractAccountOpenActivity activity = Screens.open("1-21-15-7", FundEtcContractAccountOpenActivity.class, null);
		assertEquals("张三", text(activity, R.id.et_account_name));
		// The account name is filled from the client's name and cannot be edited.
		assertFalse(activity.findViewById(R.id.et_account_name).isEnabled());
		Spinner companies = (Spinner) activity.findViewById(R.id.spinner1);
		assertEquals(3, companies.getCount());
		// The default company already has an account, so the first submit is refused.
		activity.findViewById(R.id.ok_btn).performClick();
		Servers.awaitAnswers();
		assertEquals("已开立该基金公司账户", ShadowToast.getTextOfLatestToast());
		// Position 2 of the three companies has no account; opening one stores it as fund_company
		// 03 in the cash accounts.
		companies.setSelection(2);
		assertEquals("远航基金", companies.getSelectedItem().toString());
		activity.findViewById(R.id.ok_btn).performClick();
		Servers.awaitAnswers();
		assertEquals("基金开户成功", dialogMessage());
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		assertEquals("03", TradeServer.getInstance().getState().getJSONObject("cash").getJSONObject("accounts")
				.getJSONObject("10001").getJSONArray("fund_accounts").getJSONObject(2).getString("fund_company"));
	}

	static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void withdrawListsTheOpenFundEntrustsAndWithdrawsTheOneConfirmed() throws JSONException {
		FundWithdrawActivity activity = Screens.open("1-21-5-5", FundWithdrawActivity.class, null);
		ListView list = (ListView) activity.findViewById(R.id.trade_list);
		assertEquals(2, list.getAdapter().getCount());
		// Row 0 is withdrawn first, leaving 700002 as the only row.
		pressRowButton(list, 0);
		confirm();
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("700002", cell(list, 0, 0));
		// the conversion withdrawn gives its 800 shares back
		assertEquals("3800.00", client().getJSONArray("shares").getJSONObject(0).getString("enable_shares"));
		// the subscription withdrawn gives its 10000 back
		pressRowButton(list, 0);
		confirm();
		// After the second withdrawal, the asset figures show the subscription's money returned.
		assertEquals("75,659.00 58,000.00 45,000.00", Screens.assets());
	}
}
