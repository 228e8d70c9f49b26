/*
 * Tests the adequacy hub list, the server-driven questionnaire and the assessment result view,
 * with 20002 logged in as trade type 1 before each test. The answer helper builds the
 * questionnaire, clicks the chosen options, submits and waits for the server. The agree helper
 * then reads and accepts the score dialog. Results are checked against the client record in
 * TradeServer's state and against the current user's risk level.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.wellebex.standin.server.TradeServer;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Screens;
import com.wellebex.winner.Servers;
import com.wellebex.winner.application.base.AppContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The adequacy hub and the screens that open others through the navigator. */
@RunWith(RobolectricTestRunner.class)
public class AdequacyMenuTest {

	@Before
	public void setUp() {
		Servers.reset();
		Screens.login("20002", "222222", 1);
	}

	private static String opened(Activity from) {
		return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void hubListsItsChildren() {
		STAdequacyActivity hub = Screens.open("1-21-4-27", STAdequacyActivity.class, null);
		// The hub's ListView is the first child of the content frame; of its three items, the test
		// checks those at indexes 1 and 2.
		ListView list = (ListView) ((ViewGroup) hub.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("查询风险承受能力等级", list.getAdapter().getItem(1));
		// the result confirmation is reached from the questionnaire, with a score, not from the hub
		assertEquals("风险测评", list.getAdapter().getItem(2));
		assertEquals(3, list.getAdapter().getCount());
	}

	/**
	 * Answers the server's questionnaire, the screen of 1-21-4-27-1 where risk_test_questions is
	 * "1": an option per single-choice question, then the kinds (-1 leaves one open).
	 */
	private static STAdequacyQuestionnaire answer(int... options) {
		// Built through Robolectric with next_activity_id 1-21-4-27-1 rather than through
		// Screens.open.
		STAdequacyQuestionnaire test = Robolectric.buildActivity(STAdequacyQuestionnaire.class,
				new Intent().putExtra("next_activity_id", "1-21-4-27-1")).setup().get();
		Servers.awaitAnswers();
		ViewGroup questions = (ViewGroup) test.findViewById(R.id.question_layout);
		// The first four options pick one answer each; question i's RadioGroup sits at child 2*i+1
		// of question_layout. Passing fewer than four options throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < 4; i++) {
			if (options[i] >= 0) {
				((RadioGroup) questions.getChildAt(2 * i + 1)).getChildAt(options[i]).performClick();
			}
		}
		// Every further option clicks that child of the kinds group at child 9. For example,
		// (1,1,1,1,0,1) picks option 1 for each question, then kinds 0 and 1.
		for (int i = 4; i < options.length; i++) {
			((ViewGroup) questions.getChildAt(9)).getChildAt(options[i]).performClick();
		}
		test.findViewById(R.id.submit_btn).performClick();
		Servers.awaitAnswers();
		return test;
	}

	private static String client(String field) {
		return TradeServer.getInstance().getState().optJSONObject("accounts").optJSONObject("20002")
				.optJSONObject("client").optString(field);
	}

	private static String agree(STAdequacyQuestionnaire test) {
		// Reads the message before clicking the positive button, then asserts that the
		// questionnaire is finishing once the server has answered.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Servers.awaitAnswers();
		assertTrue(test.isFinishing());
		return message;
	}

	@Test
	public void serverQuestionnaireScoresTwoAnswerSetsToTwoLevels() {
		answer(0, 0, -1, 0, 0);
		// Leaving question 3 open gives a toast naming it, and the client's corp_begin_date reads
		// 20250101 after this rejected submit.
		assertEquals("第3题没有选择", ShadowToast.getTextOfLatestToast());
		assertEquals("20250101", client("corp_begin_date"));

		// Option 0 everywhere scores 0, which maps to 保守型 and stores corp_risk_level 1.
		assertEquals("建议您投资低风险的产品。您的得分为0分，风险等级为保守型。", agree(answer(0, 0, 0, 0, 0)));
		assertEquals("1", client("corp_risk_level"));

		// Option 1 on all four questions with kinds 0 and 1 scores 10, which maps to 稳健型 and level
		// 3, both on the server and for the current user.
		assertEquals("建议您投资中风险及以下的产品。您的得分为10分，风险等级为稳健型。", agree(answer(1, 1, 1, 1, 0, 1)));
		assertEquals("3", client("corp_risk_level"));
		assertEquals("3", AppContextHolder.getInstance().getTradeManager().getCurrentUser().getRiskLevel());
	}

	@Test
	public void directResultOpensTheConfirmationWithTheKindsChecked() {
		// With risk_test_direct_result on, submitting opens STAdequacyAssessmentResultActivity
		// instead of a dialog, passing the chosen kinds joined by a comma as invest_product.
		Screens.setting("risk_test_direct_result", true);
		Intent result = shadowOf(answer(1, 1, 1, 1, 0, 1)).getNextStartedActivity();
		assertEquals(STAdequacyAssessmentResultActivity.class.getName(), result.getComponent().getClassName());
		assertEquals("固定收益类,权益类", result.getStringExtra("invest_product"));
	}

	@Test
	public void resultViewShowsTheAssessmentAndOpensTheRetest() {
		// The result view shows the stored level and end date, and its account button opens
		// STAdequacyQuestionMacs for a retest.
		STAdequacyShowAssessmentResultActivity result = Screens.open("1-21-4-27-8",
				STAdequacyShowAssessmentResultActivity.class, null);
		assertEquals("保守型", ((TextView) result.findViewById(R.id.touzi_type)).getText().toString());
		assertEquals("20251231", ((TextView) result.findViewById(R.id.pingce_end_time)).getText().toString());
		result.findViewById(R.id.account_button).performClick();
		assertEquals(STAdequacyQuestionMacs.class.getName(), opened(result));
	}
}
