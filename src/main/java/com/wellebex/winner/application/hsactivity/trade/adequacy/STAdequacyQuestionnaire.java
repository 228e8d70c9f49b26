/*
 * Runs the investor adequacy questionnaire. It asks the server for the questions of the session's
 * branch, groups the reply's answer rows by question number, and draws each question as a numbered
 * title followed by a radio group or a column of check boxes. onQuestionnaireReceived fills the
 * key list and the map, then calls renderQuestions, which attaches the submit listener only after
 * drawing. The key order is held in a static list shared by all instances, while the map belongs
 * to the instance, so the two have to be rebuilt together.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.wellebex.sdk.common.packet.base.trade.adequacy.QuestionnaireQueryPacket;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.base.model.AdequacyQuestionItem;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.TradePage;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.util.BaseCallback;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 投资者适当性调查
 * 
 */
public class STAdequacyQuestionnaire extends TradeAbstractActivity implements
		TradePage {
	private Button submitButton;

	private LinearLayout questionLayout;

	/**
	 * Holds only single-choice groups, in drawing order, so an index here skips check box
	 * questions and is not the question number.
	 */
	ArrayList<RadioGroup> radioGroups = new ArrayList<RadioGroup>(); // 单选框数组

	/**
	 * Holds only multiple-choice columns, in drawing order, with the same indexing caveat as the
	 * radio list.
	 */
	ArrayList<LinearLayout> checkBoxGroups = new ArrayList<LinearLayout>(); // 多选框数组

	/**
	 * Maps a question number to its answer rows in reply order; the first row supplies the title
	 * and kind.
	 */
	HashMap<String, ArrayList<AdequacyQuestionItem>> questionsByKey;
	/**
	 * Static, so it is shared across instances and outlives the activity; requestQuestionnaire
	 * sets it to null until the reply rebuilds it.
	 */
	static ArrayList<String> questionKeys = new ArrayList<String>();
	static String[] optionNames;

	/**
	 * Becomes 1 in onWellebexCreate when AppUtil reports alternate mode; otherwise it stays 0.
	 */
	int riskFlag = 0;
	/**
	 * 1-based number of the last drawn question whose title contains the investment kind label;
	 * stays -1 if none does.
	 */
	int investKindIndex = -1; // 投资品种问题位置

	TextView msgText;
	TextView expandText;

	String answerString;
	String scoreString;

	String searchKey = "";
	private final String investKindLabel = "投资的品种";

	int checkedIndex = -1;

	public STAdequacyQuestionnaire() {
	}

	/**
	 * A field initializer, so the handler exists before onWellebexCreate sends the request.
	 */
	BaseCallback responseHandler = new QuestionnaireHandler(this);

	// 解析问卷应答，按题号分组后绘制题目
	static void onQuestionnaireReceived(STAdequacyQuestionnaire questionnaire,
			QuestionnaireQueryPacket packet) {
		// A null dataset or zero rows only shows a toast and leaves any earlier map and keys
		// unchanged.
		if (packet.getDataset() != null && packet.getRowCount() > 0) {
			// A fresh list and map for each reply, so a repeated reply does not duplicate
			// questions.
			questionKeys = new ArrayList<String>();
			questionnaire.questionsByKey = new HashMap<String, ArrayList<AdequacyQuestionItem>>();
			int rowCount = packet.getRowCount();
			for (int i = 0; i < rowCount; i++) {
				packet.setIndex(i);
				String questionNo = packet.getQuestionNo();
				String questionTitle = packet.getQuestionTitle();
				String questionKind = packet.getQuestionKind();
				String answerNo = packet.getAnswerNo();
				String answerScore = packet.getAnswerScore();
				String answerContent = packet.getAnswerContent();
				AdequacyQuestionItem item = new AdequacyQuestionItem();
				item.setAnswerNo(answerNo);
				item.setQuestionNo(questionNo);
				item.setQuestionTitle(questionTitle);
				item.setQuestionKind(questionKind);
				item.setAnswerContent(answerContent);
				item.setAnswerScore(answerScore);
				// Keys keep first-seen order, so rows for questions 3, 3, 1 give keys [3, 1], and
				// question 3 is drawn first and numbered "1.".
				if (!questionKeys.contains(questionNo)) {
					questionKeys.add(questionNo);
				}
				// Rows that share a question number become that question's options, in row order.
				if (questionnaire.questionsByKey.containsKey(questionNo)) {
					ArrayList<AdequacyQuestionItem> items = questionnaire.questionsByKey
							.get(questionNo);
					items.add(item);
					questionnaire.questionsByKey.put(questionNo, items);
				} else {
					ArrayList<AdequacyQuestionItem> items = new ArrayList<AdequacyQuestionItem>();
					items.add(item);
					questionnaire.questionsByKey.put(questionNo, items);
				}
			}
			questionnaire.renderQuestions();
		} else {
			Toast.makeText(questionnaire, "问卷信息不存在", Toast.LENGTH_SHORT)
					.show();
		}
	}

	final void requestQuestionnaire() {

		showProgressDialog();
		// Drops the shared key list until the reply rebuilds it.
		questionKeys = null;

		// 请求投资者调查问卷
		QuestionnaireQueryPacket request = new QuestionnaireQueryPacket();
		String str = AppContextHolder.getInstance().getTradeManager()
				.getCurrentSession().getBranchNo();
		// An empty branch number is sent as "0".
		if (TextUtils.isEmpty(str)) {
			str = "0";
		}
		request.setBranchNo(str);
		// The reply comes back through responseHandler, not here.
		NetworkManager.sendRequest(request, responseHandler);

	}

	final void renderQuestions() {
		// With no map or an empty map, nothing is drawn and the views already on screen stay.
		if (questionsByKey == null || questionsByKey.size() <= 0) {
			return;
		}
		// Clearing first lets a redraw replace the old questions instead of stacking new ones
		// under them.
		radioGroups.clear();
		checkBoxGroups.clear();
		questionLayout.removeAllViews();

		LayoutParams QuestionLayoutParams = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		LayoutParams checkBoxLayoutParams = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		checkBoxLayoutParams.bottomMargin = AppUtil.dip2px(10f);
		RadioGroup.LayoutParams radioLayoutParams = new RadioGroup.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		radioLayoutParams.bottomMargin = AppUtil.dip2px(10f);

		// Positions come from questionKeys but the bound is the map size; both are built from the
		// same reply, so they hold the same number of entries.
		for (int i1 = 0; i1 < questionsByKey.size(); i1++) {
			ArrayList<AdequacyQuestionItem> questionItems = questionsByKey
					.get(questionKeys.get(i1));
			if (questionItems != null && questionItems.size() > 0) {

				AdequacyQuestionItem questionItem = questionItems.get(0);
				String type = questionItem.getQuestionKind();

				// question title
				TextView tv = (TextView) LayoutInflater.from(this).inflate(
						R.layout.stadequarcy_question_title, null);
				// The shown number is the position plus one, so the third key shows a red "3."
				// before its title.
				String str = String.valueOf(i1 + 1) + ".";
				tv.setText(Html.fromHtml("<font color='#F24957'>" + str
						+ "</font>" + questionItem.getQuestionTitle()));

				// 记下投资品种位置
				if (!TextUtils.isEmpty(questionItem.getQuestionTitle())
						&& questionItem.getQuestionTitle().contains(investKindLabel)) {
					// A later matching question overwrites an earlier one.
					investKindIndex = i1 + 1;
				}
				questionLayout.addView(tv);

				// Kind "0" draws a radio group and "1" a check box column; any other kind shows
				// only the title.
				if (type.equals("0")) {
					// radio
					RadioGroup radioGroup = new RadioGroup(this);
					radioGroup.setLayoutParams(QuestionLayoutParams);
					for (int i2 = 0; i2 < questionItems.size(); i2++) {
						AdequacyQuestionItem option = questionItems.get(i2);
						RadioButton radio = (RadioButton) LayoutInflater.from(
								STAdequacyQuestionnaire.this).inflate(
								R.layout.stadequarcy_question_radiobutton, null);
						radio.setText(option.getAnswerContent());
						// The id is the option's index within its own question, so a group's
						// checked id maps straight into that question's row list; ids repeat
						// across groups.
						radio.setId(i2);

						radioGroup.addView(radio, radioLayoutParams);
					}
					radioGroups.add(radioGroup);
					questionLayout.addView(radioGroup);

				} else if (type.equals("1")) {
					// checkBox
					LinearLayout checkBoxGroup = new LinearLayout(this);
					checkBoxGroup.setOrientation(LinearLayout.VERTICAL);
					checkBoxGroup.setLayoutParams(QuestionLayoutParams);

					for (int i2 = 0; i2 < questionItems.size(); i2++) {

						AdequacyQuestionItem option2 = questionItems.get(i2);
						CheckBox checkBox = (CheckBox) LayoutInflater.from(
								STAdequacyQuestionnaire.this).inflate(
								R.layout.stadequarcy_question_checkbox, null);
						checkBox.setText(option2.getAnswerContent());
						// The tag is the question's 0-based position, the same for all of its
						// boxes, not the option index.
						checkBox.setTag(i1);

						checkBoxGroup
								.addView(checkBox, checkBoxLayoutParams);
					}
					checkBoxGroups.add(checkBoxGroup);
					questionLayout.addView(checkBoxGroup);
				}
			}
		}

		// Set again on each draw, replacing any earlier listener.
		submitButton.setOnClickListener(new QuestionnaireSubmitListener(this));
	}

	@Override
	public CharSequence getCustomeTitle() {
		return getResources().getString(R.string.adequacy_question);
	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		setContentView(R.layout.adequacy_questionnaire_activity);
		questionLayout = (LinearLayout) findViewById(R.id.question_layout);
		submitButton = (Button) findViewById(R.id.submit_btn);

		msgText = (TextView) findViewById(R.id.msg_tv);
		expandText = (TextView) findViewById(R.id.expand_tv);
		expandText.setOnClickListener(new QuestionnaireExpandListener(this));

		TextView userNameText = (TextView) findViewById(R.id.user_name_tv);
		TextView accountText = (TextView) findViewById(R.id.account_tv);

		// Name and fund account come from the session extras; empty values leave the layout's own
		// text.
		String clientName = (String) AppContextHolder.getInstance()
				.getTradeManager().getCurrentSession().getExtras()
				.get("client_name");
		if (!TextUtils.isEmpty(clientName)) {
			userNameText.setText(clientName);
		}

		String fundAccount = (String) AppContextHolder.getInstance()
				.getTradeManager().getCurrentSession().getExtras()
				.get("fund_account");
		if (!TextUtils.isEmpty(fundAccount)) {
			accountText.setText(fundAccount);
		}

		if (AppUtil.isAlternateMode()) {
			this.riskFlag = 1;
		}

		// A fresh instance has no map and sends the request; one that already holds a map redraws
		// it.
		if (questionsByKey == null) {
			requestQuestionnaire();
		} else {
			renderQuestions();
		}
	}
}
