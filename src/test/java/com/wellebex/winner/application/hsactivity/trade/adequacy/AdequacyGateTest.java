/*
 * Runs AdequacyFlowManager from an STAdequacyQuery screen for a product code, with a callback that
 * sets passed. Each gate run logs in an account, starts the flow, waits for the server and returns
 * the latest popup's content. Confirming a notice first needs its reading time waited out. The
 * outcome is then read from the passed flag and from the op_remark of the last adequacy record in
 * TradeServer's state. Account 20002 gets a notice for each product, while 10001 is sent to the
 * questionnaire with no popup.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.wellebex.standin.server.TradeServer;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Screens;
import com.wellebex.winner.Servers;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.adequacy.data.AnswerItem;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The suitability gate a product screen runs: the client's level against the product's decides. */
@RunWith(RobolectricTestRunner.class)
public class AdequacyGateTest {
	/**
	 * Set only by the completion callback; JUnit builds a new instance per test, so it starts
	 * false each time.
	 */
	private boolean passed;
	/**
	 * Kept so a test can ask which activity the flow started from this screen.
	 */
	private STAdequacyQuery host;

	@Before
	public void setUp() {
		Servers.reset();
	}

	/** Runs the gate for a product from a screen; returns what the popup it opens shows. */
	private View gate(String account, String password, String code) {
		Screens.login(account, password, 1);
		host = Screens.open("1-21-4-27-2", STAdequacyQuery.class, null);
		new AdequacyFlowManager(host).startWithCallback(new AnswerItem(code, "HX", "", AnswerItem.typeOne),
				new CompletionCallback() {
					@Override
					public void onComplete() {
						passed = true;
					}
				});
		Servers.awaitAnswers();
		return popup();
	}

	private static View popup() {
		// Returns null when the application has shown no popup window, which the unassessed-client
		// test relies on.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() == null ? null
				: shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** Waits out the notice's reading time and confirms it; returns the text the server kept. */
	private static String confirm(View notice) {
		// Advances the main looper clock by 11 seconds, past the notice's reading time; only then
		// does the button carry 我已阅读并确认 and the click count as a confirmation.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
		assertEquals("我已阅读并确认", text(notice, R.id.confirm_btn));
		notice.findViewById(R.id.confirm_btn).performClick();
		Servers.awaitAnswers();
		// Takes the last record, the one the confirmation just added; its remark begins with a
		// bracketed code, such as [201] for a match.
		JSONArray records = TradeServer.getInstance().getState().optJSONObject("adequacy").optJSONArray("records");
		return records.optJSONObject(records.length() - 1).optString("op_remark");
	}

	@Test
	public void matchedProductPassesAfterTheNotice() {
		View notice = gate("20002", "222222", "000002");
		assertEquals("风险告知及匹配确认", text(notice, R.id.title_text));
		assertEquals("匹配", text(notice, R.id.total_result_tv));
		assertFalse(passed);
		// The callback fires only after confirming, not when the notice first shows.
		assertTrue(confirm(notice).startsWith("[201]"));
		assertTrue(passed);
	}

	@Test
	public void lowestClientIsForbiddenAProductAboveItsLevel() {
		View notice = gate("20002", "222222", "000001");
		assertEquals("不匹配", text(notice, R.id.level_result_tv));
		assertEquals("不匹配", text(notice, R.id.total_result_tv));
		// For 000001 the remark starts with [202], and a further popup names the client's level
		// 保守型 while passed stays false.
		assertTrue(confirm(notice).startsWith("[202]"));
		assertTrue(text(popup(), R.id.content_tv).contains("保守型"));
		assertFalse(passed);
	}

	@Test
	public void partlyMatchedProductPassesOnlyAfterTheWarning() {
		// 000005 fails only the investment-term check, so confirming the notice leads to a warning
		// popup, and only its agree button completes the flow.
		View notice = gate("20002", "222222", "000005");
		assertEquals("不匹配", text(notice, R.id.time_limit_result_tv));
		confirm(notice);
		View warning = popup();
		assertEquals("华夏短债债券", text(warning, R.id.product_name_tv));
		assertFalse(passed);
		warning.findViewById(R.id.agree_btn).performClick();
		Servers.awaitAnswers();
		JSONArray records = TradeServer.getInstance().getState().optJSONObject("adequacy").optJSONArray("records");
		// The agreement adds a record with a [301] remark that names the failed term check.
		assertTrue(records.optJSONObject(records.length() - 1).optString("op_remark").startsWith("[301]产品或服务不适当警示确认书，不匹配（投资期限）"));
		assertTrue(passed);
	}

	@Test
	public void clientWithoutAValidAssessmentIsSentToTheTest() {
		// 10001 gets no notice; the flow starts the STAdequacyQuestionMacs questionnaire instead
		// and never completes.
		assertEquals(null, gate("10001", "111111", "000002"));
		assertEquals(STAdequacyQuestionMacs.class.getName(),
				shadowOf(host).getNextStartedActivity().getComponent().getClassName());
		assertFalse(passed);
	}

	@Test
	public void protocolIsPassedOnceReadAndConfirmed() {
		Screens.login("10001", "111111", 1);
		host = Screens.open("1-21-4-27-2", STAdequacyQuery.class, null);
		final String[] next = new String[1];
		// Opens the protocol popup directly, with the page id 1-21-4-27-5 and extras for the text,
		// title and protocol type 3.
		AdequacyUtil.openResultPopup("1-21-4-27-5", new Intent().putExtra("key_url", "现金宝服务协议")
				.putExtra("activity_title_key", "现金宝协议").putExtra("server_protocol_type", 3), host, new JumpCallback() {
					@Override
					public void onJump(String pageId, Intent intent) {
						next[0] = "jump";
					}

					@Override
					public void onNext() {
						next[0] = "next";
					}
				});
		View protocol = popup();
		assertEquals("现金宝协议", text(protocol, R.id.title_text));
		// The confirm button starts disabled and is enabled only after the 11-second wait below.
		assertFalse(protocol.findViewById(R.id.confirm_btn).isEnabled());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
		assertEquals("我已阅读并确认", text(protocol, R.id.confirm_btn));
		protocol.findViewById(R.id.confirm_btn).performClick();
		// Confirming stores "1" under xianjinbao_fund_quick_server_protocol_pass in the current
		// session's extras.
		assertEquals("1", AppContextHolder.getInstance().getTradeManager().getCurrentSession().getExtras()
				.get("xianjinbao_fund_quick_server_protocol_pass"));
		// Either callback, onJump or onNext, counts as passing on.
		assertTrue(next[0] != null);
	}
}
