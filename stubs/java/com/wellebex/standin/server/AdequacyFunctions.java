package com.wellebex.standin.server;

import com.wellebex.sdk.common.busi.packet.RecordSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in server functions for investor suitability (seed section "adequacy"): the client's risk
 * assessment (272) and its valid date (7424), the risk questionnaire (28339) and its scoring
 * (28340), a risk level scored on the phone (240), a product's match with the client (431), and
 * the confirmation texts the client agrees to (28341), which the server keeps. A scoring stores
 * the level on the account (client fields) and the investment term and kinds on the client's
 * profile (section "profiles", by fund account).
 */
final class AdequacyFunctions {
	/** The function the confirmation texts and operation logs go to. */
	static final int OPERATION_LOG = 28341;

	private AdequacyFunctions() {
	}

	static void register(TradeServer server) {
		server.register(272, AdequacyFunctions::riskInfo);
		server.register(7424, AdequacyFunctions::validDate);
		server.register(28339, AdequacyFunctions::questionnaire);
		server.register(28340, AdequacyFunctions::score);
		server.register(240, AdequacyFunctions::setLevel);
		server.register(431, AdequacyFunctions::productMatch);
		server.register(OPERATION_LOG, AdequacyFunctions::operationLog);
	}

	private static JSONObject section(TradeServer server) throws JSONException {
		return server.getState().getJSONObject("adequacy");
	}

	/** The client's investment term, kinds and professional flag, made on first use. */
	private static JSONObject profile(TradeServer server, RecordSet request) throws JSONException {
		JSONObject profiles = section(server).getJSONObject("profiles");
		String fundAccount = request.getString("fund_account");
		if (!profiles.has(fundAccount)) {
			profiles.put(fundAccount, new JSONObject().put("prof_flag", "0"));
		}
		return profiles.getJSONObject(fundAccount);
	}

	private static int toInt(String text) {
		try {
			return Integer.parseInt(text.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	static RecordSet riskInfo(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject client = server.account(request).getJSONObject("client");
		JSONObject profile = profile(server, request);
		JSONObject row = new JSONObject();
		for (String key : new String[] {"corp_risk_level", "corp_risk_level_name", "corp_begin_date", "corp_end_date",
				"corp_valid_flag"}) {
			row.put(key, client.optString(key));
		}
		row.put("en_invest_kind", profile.optString("en_invest_kind"));
		row.put("en_invest_term", profile.optString("en_invest_term"));
		row.put("prof_flag", profile.optString("prof_flag", "0"));
		RecordSet reply = TradeServer.reply(request);
		TradeServer.addRow(reply, row);
		return reply;
	}

	static RecordSet validDate(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject client = server.account(request).getJSONObject("client");
		RecordSet reply = TradeServer.reply(request);
		TradeServer.addRow(reply, new JSONObject().put("valid_date", client.optString("corp_end_date")));
		return reply;
	}

	static RecordSet questionnaire(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		server.account(request);
		TradeServer.required(request, "branch_no", "营业部");
		JSONArray questions = section(server).getJSONArray("questions");
		RecordSet reply = TradeServer.reply(request);
		for (int q = 0; q < questions.length(); q++) {
			JSONObject question = questions.getJSONObject(q);
			JSONArray answers = question.getJSONArray("answers");
			for (int a = 0; a < answers.length(); a++) {
				JSONObject answer = answers.getJSONObject(a);
				TradeServer.addRow(reply, new JSONObject().put("question_no", question.getString("no"))
						.put("question_title", question.getString("title")).put("question_kind", question.getString("kind"))
						.put("answer_no", answer.getString("no")).put("answer_content", answer.getString("content"))
						.put("answer_score", answer.getString("score")));
			}
		}
		return reply;
	}

	/** The level whose score range holds the score. */
	private static JSONObject levelOf(TradeServer server, int score) throws JSONException {
		JSONArray levels = section(server).getJSONArray("levels");
		for (int i = 0; i < levels.length(); i++) {
			JSONObject level = levels.getJSONObject(i);
			if (level.getInt("min") <= score && score <= level.getInt("max")) {
				return level;
			}
		}
		return levels.getJSONObject(levels.length() - 1);
	}

	/** Gives the client the level, valid two years from today. */
	private static void storeLevel(TradeServer server, RecordSet request, JSONObject level)
			throws TradeServer.Refusal, JSONException {
		JSONObject client = server.account(request).getJSONObject("client");
		LocalDate today = LocalDate.now();
		client.put("corp_risk_level", level.getString("level"));
		client.put("corp_risk_level_name", level.getString("name"));
		client.put("corp_begin_date", today.format(DateTimeFormatter.BASIC_ISO_DATE));
		client.put("corp_end_date", today.plusYears(2).format(DateTimeFormatter.BASIC_ISO_DATE));
		client.put("corp_valid_flag", "0");
	}

	/**
	 * Scores the answers "question,answer,score;…" with the server's own scores: every question
	 * answered, one answer to a single-choice question. The answers to the questions that set the
	 * investment term and kinds ("sets") go to the client's profile.
	 */
	static RecordSet score(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		server.account(request);
		String[] choices = TradeServer.required(request, "paper_answer", "问卷答案").split(";");
		JSONArray questions = section(server).getJSONArray("questions");
		JSONObject profile = profile(server, request);
		int score = 0;
		for (int q = 0; q < questions.length(); q++) {
			JSONObject question = questions.getJSONObject(q);
			List<String> codes = new ArrayList<String>();
			for (String choice : choices) {
				String[] parts = choice.split(",");
				if (parts.length < 2 || !parts[0].trim().equals(question.getString("no"))) {
					continue;
				}
				JSONObject answer = null;
				JSONArray answers = question.getJSONArray("answers");
				for (int a = 0; a < answers.length(); a++) {
					if (answers.getJSONObject(a).getString("no").equals(parts[1].trim())) {
						answer = answers.getJSONObject(a);
					}
				}
				if (answer == null) {
					throw new TradeServer.Refusal("-4", "第" + (q + 1) + "题答案无效");
				}
				score += answer.getInt("score");
				codes.add(answer.optString("code"));
			}
			if (codes.isEmpty() || ("0".equals(question.getString("kind")) && codes.size() > 1)) {
				throw new TradeServer.Refusal("-4", "第" + (q + 1) + "题未正确作答");
			}
			if (question.has("sets")) {
				profile.put(question.getString("sets"), String.join(",", codes));
			}
		}
		JSONObject level = levelOf(server, score);
		storeLevel(server, request, level);
		RecordSet reply = TradeServer.reply(request);
		TradeServer.addRow(reply, new JSONObject().put("risk_total_score", String.valueOf(score))
				.put("corp_risk_level", level.getString("level")).put("corp_risk_level_name", level.getString("name"))
				.put("invest_advice", level.getString("advice")));
		return reply;
	}

	static RecordSet setLevel(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		String code = TradeServer.required(request, "corp_risk_level", "风险等级");
		JSONArray levels = section(server).getJSONArray("levels");
		for (int i = 0; i < levels.length(); i++) {
			JSONObject level = levels.getJSONObject(i);
			if (level.getString("level").equals(code)) {
				storeLevel(server, request, level);
				RecordSet reply = TradeServer.reply(request);
				TradeServer.addRow(reply, new JSONObject().put("corp_risk_level", code)
						.put("corp_risk_level_name", level.getString("name")));
				return reply;
			}
		}
		throw new TradeServer.Refusal("-4", "风险等级无效");
	}

	/**
	 * A product's match with the client: risk level (the client's at least the product's), term
	 * (the product's no longer than the client's longest) and kind (among the client's). A client
	 * of the lowest class (level 1, or none) may not take a product above its level: enable_flag 0.
	 */
	static RecordSet productMatch(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject client = server.account(request).getJSONObject("client");
		String code = TradeServer.required(request, "fund_code", "产品代码");
		JSONObject product = section(server).getJSONObject("products").optJSONObject(code);
		String company = request.getString("fund_company");
		if (product == null || (company != null && company.length() > 0
				&& !company.equals(product.optString("fund_company", company)))) {
			throw new TradeServer.Refusal("-5", "产品" + code + "不存在");
		}
		JSONObject profile = profile(server, request);
		int clientLevel = toInt(client.optString("corp_risk_level"));
		int productLevel = toInt(product.getString("prodrisk_level"));
		int longestTerm = 0;
		for (String term : profile.optString("en_invest_term").split(",")) {
			longestTerm = Math.max(longestTerm, toInt(term));
		}
		boolean riskMatched = clientLevel >= productLevel && clientLevel <= 5;
		boolean lowest = clientLevel <= 1 || clientLevel > 5;
		JSONObject row = new JSONObject(product.toString());
		row.put("prodrisk_level_name", section(server).getJSONObject("product_level_names").optString(product.getString("prodrisk_level")));
		row.put("corp_risk_level", client.optString("corp_risk_level"));
		row.put("en_invest_kind", profile.optString("en_invest_kind"));
		row.put("en_invest_term", profile.optString("en_invest_term"));
		row.put("elig_risk_flag", riskMatched ? "1" : "0");
		row.put("elig_term_flag", toInt(product.getString("prod_term")) <= longestTerm ? "1" : "0");
		row.put("elig_investkind_flag", ("," + profile.optString("en_invest_kind") + ",").contains("," + product.getString("invest_kind") + ",") ? "1" : "0");
		row.put("enable_flag", riskMatched || !lowest ? "1" : "0");
		RecordSet reply = TradeServer.reply(request);
		TradeServer.addRow(reply, row);
		return reply;
	}

	/** Keeps a confirmation text (op_remark) the client agreed to, with the product where one is named. */
	static RecordSet operationLog(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		server.account(request);
		String remark = TradeServer.required(request, "op_remark", "确认内容");
		JSONObject record = new JSONObject().put("fund_account", request.getString("fund_account")).put("op_remark", remark)
				.put("fund_company", request.getString("fund_company")).put("fund_code", request.getString("fund_code"))
				.put("serial_no", server.nextSerial());
		section(server).getJSONArray("records").put(record);
		RecordSet reply = TradeServer.reply(request);
		TradeServer.addRow(reply, new JSONObject().put("serial_no", record.getString("serial_no")));
		return reply;
	}
}
