/*
 * Runs the risk questionnaire held in the "risk_test_questions" config. onWellebexCreate parses
 * its questions into the static groups and its score bands into levels, then buildQuestions shows
 * one radio group per non-empty question plus an OK button. calculateScore sums the chosen
 * answers' marks, and showScoreResult offers the first band that contains the sum.
 * showLevelChooser lets the user pick a level instead, and requestAssessment sends the result with
 * requestCallback handling the reply. radioGroups holds only non-empty questions, in groupKeys
 * order, and both buildQuestions and calculateScore rely on that.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.wellebex.sdk.packet.base.common.trade.adequacy.AdequacyRequestPacket;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.TradePage;
import com.wellebex.winner.application.hsactivity.trade.base.model.AdequacyLevel;
import com.wellebex.winner.application.hsactivity.trade.base.model.AdequacyQuestionItem;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.util.BaseCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class STAdequacyQuestionMacs extends TradeAbstractActivity implements
		TradePage {

	private LinearLayout container;

	/**
	 * Static, so the questions are shared by every instance. onWellebexCreate replaces them
	 * whenever the config has questions, keyed "0".."n-1" in question order.
	 */
	private static HashMap<String, ArrayList<AdequacyQuestionItem>> questionsByGroup;

	private ArrayList<RadioGroup> radioGroups = new ArrayList<RadioGroup>();

	private ArrayList<CheckBox> checkBoxes = new ArrayList<CheckBox>();

	protected ArrayList<AdequacyLevel> levels = new ArrayList<AdequacyLevel>();

	/**
	 * Reset to -1 whenever a score dialog or the level chooser opens.
	 */
	int currentLevelIndex = -1;

	/**
	 * Static like questionsByGroup and filled in step with it, so groupKeys.get(i) names the i-th
	 * question.
	 */
	private static ArrayList<String> groupKeys = new ArrayList<String>();

	// 请求回调
	protected BaseCallback requestCallback = new MacsHandler(this);

	// 弹出计算的分数
	private void showScoreResult(int score) {

		// Bands are inclusive at both ends and scanned in order, so with bands 0–20 and 21–40 a
		// score of 20 takes the first; a score that falls in no band shows no dialog.
		currentLevelIndex = -1;
		int levelCount = levels.size();

		for (int i = 0; i < levelCount; i++) {

			AdequacyLevel level = levels.get(i);
			if (level.getMinMark() <= score
					&& level.getMaxMark() >= score) {
				// The index and code of the matching band go to the listener behind the yes
				// button.
				final int tempCurrentIndex = i;
				final String levelCode = level.getLevel();

				String message = "您的得分为: " + score + "分，风险等级为: " + level.getLevelName()
						+ "。您是否认可？（点否直接跳转到设置界面）";
				new AlertDialog.Builder(this)
						.setTitle("风险测评结果")
						.setMessage(message)
						.setPositiveButton("是",
								new MacsChoiceListener(this,
										tempCurrentIndex, levelCode))
						.setNegativeButton("否", new MacsCancelListener(this))
						.create().show();

				break;
			}
		}

	}

	// 从问题构建界面
	private void buildQuestions() {

		if (questionsByGroup == null || questionsByGroup.size() <= 0)
			return;

		radioGroups.clear();
		checkBoxes.clear();
		// Clearing all three keeps radioGroups aligned with the rows on screen when the questions
		// are rebuilt.
		container.removeAllViews();

		int count = questionsByGroup.size();

		for (int i = 0; i < count; i++) {
			ArrayList<AdequacyQuestionItem> questionsList = questionsByGroup
					.get(groupKeys.get(i));

			// 如果某分组的数据为空，则不处理这组信息的显示
			if (questionsList == null || questionsList.size() <= 0)
				continue;

			AdequacyQuestionItem item = questionsList.get(0);

			TextView question = new TextView(this);
			question.setTextColor(Color.BLACK);
			question.setText(item.getQuestionTitle());
			container.addView(question);

			// 一个问题是一组
			RadioGroup radioGroup = new RadioGroup(this);

			for (int in = 0; in < questionsList.size(); in++) {
				AdequacyQuestionItem item1 = questionsList.get(in);
				RadioButton button = new RadioButton(this);
				button.setTextColor(Color.BLACK);
				button.setText(item1.getAnswerContent());
				// The button id is the answer's index in questionsList, and calculateScore uses it
				// to look up the chosen answer.
				button.setId(in);
				radioGroup.addView(button);
			}

			radioGroups.add(radioGroup);
			container.addView(radioGroup);
		}

		Button button = new Button(this);
		button.setText("确定");
		button.setOnClickListener(new MacsClickListener(this));
		container.addView(button);

	}

	protected final void requestAssessment(String result) {
		showProgressDialog();
		AdequacyRequestPacket request = new AdequacyRequestPacket();
		request.setResult(result);
		NetworkManager.sendRequest(request, requestCallback);
	}

	/**
	 * 计算得分，并显示
	 */
	protected final boolean calculateScore() {
		// Needs questionsByGroup and radioGroups filled by onWellebexCreate and buildQuestions.
		int score = 0;

		int radioIndex = 0;
		for (int i = 0; i < questionsByGroup.size(); i++) {
			ArrayList<AdequacyQuestionItem> questionsList = questionsByGroup
					.get(groupKeys.get(i));

			// 如果某分组的数据为空，则不处理这组信息的显示
			if (questionsList == null || questionsList.size() <= 0)
				continue;

			// radioIndex advances only for non-empty questions, matching how buildQuestions added
			// the groups.
			RadioGroup radioGroup = radioGroups.get(radioIndex);
			int index = radioGroup.getCheckedRadioButtonId();
			if (index < 0) {
				// The question number counts from i, so empty groups still take a number.
				Toast.makeText(this, "第" + (i + 1) + "题没有选择",
						Toast.LENGTH_SHORT).show();
				return false;
			}
			AdequacyQuestionItem resultItem = questionsList
					.get(index);

			if (!AppUtil.isEmpty(resultItem.getAnswerScore())) {
				try {
					// A mark that does not parse adds nothing, so marks "3", "x" and "5" give 8.
					score = score
							+ Integer
									.parseInt(resultItem.getAnswerScore());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			radioIndex++;
		}

		showScoreResult(score);
		return true;
	}

	// 弹出设置风险等级的界面
	protected final void showLevelChooser() {
		currentLevelIndex = -1;
		int size = levels.size();
		final String[] levelCodes = new String[size];
		String[] levelArray = new String[size];
		for (int i = 0; i < size; i++) {
			levelCodes[i] = levels.get(i).getLevel();
			levelArray[i] = levels.get(i).getLevelName();
		}
		new AlertDialog.Builder(this)
				.setTitle("风险等级设置")
				.setSingleChoiceItems(levelArray, -1,
						new MacsSelectListener(this))
				.setPositiveButton("确定",
						new MacsConfirmListener(this, levelCodes)).create()
				.show();
	}

	@Override
	public CharSequence getCustomeTitle() {
		return getResources().getString(R.string.adequacy_question);
	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {

		setContentView(R.layout.adequacy_question_activity);
		container = (LinearLayout) findViewById(R.id.ade_question_lin);

		String questions = AppContextHolder.getInstance().getConfig().getValue("risk_test_questions");
		if (AppUtil.isEmpty(questions)) {
			showToast("问卷信息不存在");
		} else {
			groupKeys = new ArrayList<String>();
			questionsByGroup = new HashMap<String, ArrayList<AdequacyQuestionItem>>();

			try {
				JSONObject obj = new JSONObject(questions);
				// Each answer item repeats its question's number and title, and the group key is
				// the question's index as text.
				JSONArray list = obj.getJSONArray("Question");
				int size = list.length();

				for (int i = 0; i < size; i++) {

					ArrayList<AdequacyQuestionItem> question = new ArrayList<AdequacyQuestionItem>();
					JSONObject objItem = list.getJSONObject(i);
					JSONArray selectionArray = objItem
							.getJSONArray("SelectionContent");
					int selectionCount = selectionArray.length();

					for (int in = 0; in < selectionCount; in++) {

						AdequacyQuestionItem item = new AdequacyQuestionItem();
						item.setQuestionNo(String.valueOf(i));
						item.setQuestionTitle(objItem.getString("QuestionContent"));
						JSONObject selectionObj = selectionArray
								.getJSONObject(in);
						item.setAnswerContent(selectionObj
								.getString("SelectionContent"));
						item.setAnswerScore(selectionObj
								.getString("mark"));

						question.add(item);

					}

					questionsByGroup.put(String.valueOf(i), question);
					if (!groupKeys.contains(String.valueOf(i)))
						groupKeys.add(String.valueOf(i));
				}

				// levels is cleared only after every question has parsed. A JSON error anywhere
				// leaves buildQuestions uncalled, and a failure partway through the questions
				// leaves the static groups partly filled.
				levels.clear();
				list = obj.getJSONArray("Level_Num");
				size = list.length();
				for (int i = 0; i < size; i++) {
					JSONObject objItem = list.getJSONObject(i);
					AdequacyLevel level = new AdequacyLevel();
					level.setLevel(objItem.getString("Level"));
					level.setLevelName(objItem.getString("LevelName"));
					// getInt throws on a non-numeric bound, which ends the parse at that level.
					level.setMinMark(objItem.getInt("minmark"));
					level.setMaxMark(objItem.getInt("maxmark"));
					levels.add(level);
				}

				// 要构建显示界面
				buildQuestions();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Hidden whether or not the questionnaire loaded.
		findViewById(R.id.account_row).setVisibility(View.GONE);
	}

}
