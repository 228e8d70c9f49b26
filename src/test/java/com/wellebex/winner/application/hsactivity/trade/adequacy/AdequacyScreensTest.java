/*
 * Tests the settings-driven questionnaire STAdequacyQuestionMacs, the query screen showing the
 * stored level, and the result confirmation screen, with 10001 logged in as trade type 1 before
 * each test. The answer helper opens the questionnaire, picks options and taps its last child to
 * submit. agreeToScore reads and accepts the score dialog, then waits for the server. Levels are
 * checked against corp_risk_level for account 10001 in TradeServer's state.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.wellebex.standin.server.TradeServer;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Screens;
import com.wellebex.winner.Servers;
import com.wellebex.winner.application.base.AppContextHolder;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdequacyScreensTest {

	@Before
	public void setUp() {
		Servers.reset();
		Screens.login("10001", "111111", 1);
	}

	private static String serverLevel() {
		return TradeServer.getInstance().getState().optJSONObject("accounts").optJSONObject("10001")
				.optJSONObject("client").optString("corp_risk_level");
	}

	/** Answers the settings' questionnaire with the given options (-1 leaves one open) and submits. */
	public static void answer(int... options) {
		// Question i's RadioGroup sits at child 2*i+1 of ade_question_lin, and the last child is
		// the submit control; a -1 option skips that question.
		STAdequacyQuestionMacs test = Screens.open("1-21-4-27-1", STAdequacyQuestionMacs.class, null);
		ViewGroup questions = (ViewGroup) test.findViewById(R.id.ade_question_lin);
		for (int i = 0; i < options.length; i++) {
			if (options[i] >= 0) {
				((RadioGroup) questions.getChildAt(2 * i + 1)).getChildAt(options[i]).performClick();
			}
		}
		questions.getChildAt(questions.getChildCount() - 1).performClick();
	}

	public static String agreeToScore() {
		// Reads the message before clicking the positive button, then waits for the server so the
		// stored level can be checked.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Servers.awaitAnswers();
		return message;
	}

	@Test
	public void settingsQuestionnaireScoresTwoAnswerSetsToTwoLevels() {
		// Captures whatever dialog is latest before answering; after the rejected submit the same
		// one must still be latest, so no score dialog appeared.
		AlertDialog login = ShadowAlertDialog.getLatestAlertDialog();
		answer(0, -1, 0);
		assertEquals("第2题没有选择", ShadowToast.getTextOfLatestToast());
		assertSame(login, ShadowAlertDialog.getLatestAlertDialog());

		answer(0, 0, 0);
		// Option 0 on all three questions scores 3, which maps to 保守型 and level 1; only the start
		// of the message is compared.
		assertTrue(agreeToScore().startsWith("您的得分为: 3分，风险等级为: 保守型"));
		assertEquals("1", serverLevel());

		answer(1, 1, 0);
		// Options 1, 1, 0 score 11, which maps to 稳健型 and level 3, and the save is confirmed by a
		// toast.
		assertTrue(agreeToScore().startsWith("您的得分为: 11分，风险等级为: 稳健型"));
		assertEquals("3", serverLevel());
		assertEquals("风险等级设置成功！", ShadowToast.getTextOfLatestToast());

		STAdequacyQuery query = Screens.open("1-21-4-27-2", STAdequacyQuery.class, null);
		// The query screen opened afterwards shows the stored level as 3级 with its name.
		assertEquals("3级", ((TextView) query.findViewById(R.id.ade_level)).getText().toString());
		assertEquals("稳健型", ((TextView) query.findViewById(R.id.ade_name)).getText().toString());
	}

	@Test
	public void resultConfirmationShowsTheAssessmentAndSendsTheConfirmation() {
		// The score travels as the string "10" with the advice text. From these the screen shows
		// 稳健型 and two kinds, then sends one confirmation record.
		Intent scored = new Intent().putExtra("risk_total_score", "10").putExtra("invest_advice", "建议您投资中风险及以下的产品。");
		STAdequacyAssessmentResultActivity result = Screens.open("1-21-4-27-3", STAdequacyAssessmentResultActivity.class, scored);
		assertEquals("稳健型", ((TextView) result.findViewById(R.id.level_tv)).getText().toString());
		assertEquals("固定收益类、权益类", ((TextView) result.findViewById(R.id.kind_tv)).getText().toString());
		result.findViewById(R.id.confirm_btn).performClick();
		Servers.awaitAnswers();
		assertTrue(result.isFinishing());
		JSONArray records = TradeServer.getInstance().getState().optJSONObject("adequacy").optJSONArray("records");
		// Index 0 is the only record since the reset. Its [101] remark lists the score, level,
		// terms and kinds.
		assertEquals("[101]投资者风险承受能力评估结果确认书:客户得分:10分，客户等级:稳健型，客户投资期限:短期(0-1年)、中期(1-5年)，"
				+ "客户投资品种:固定收益类、权益类", records.optJSONObject(0).optString("op_remark"));

		// an answer that comes after the sign-out still fills the page
		result = Robolectric.buildActivity(STAdequacyAssessmentResultActivity.class, scored).setup().get();
		// The account is cleared after setup but before the pending answers are delivered.
		AppContextHolder.getInstance().getTradeManager().setCurrentAccount(null);
		Servers.awaitAnswers();
		assertEquals("稳健型", ((TextView) result.findViewById(R.id.level_tv)).getText().toString());
	}
}
