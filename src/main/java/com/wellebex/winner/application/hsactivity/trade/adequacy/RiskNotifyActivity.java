/*
 * Shows a risk notice and suitability-match result for a trade product in a popup, then logs the
 * user's confirmation. initViews reads the product type from the intent and wires the buttons.
 * onViewReady then either fills an AdequacyRecord with fixed values for typeFour and renders it at
 * once, or sends a function-431 request whose reply onResponse maps into the same record before
 * posting an UpdateRunnable through runOnUi. fillViews writes the record into the layout and
 * starts a countdown on the confirm button, and onPrepare turns the record into operation-log
 * text. The record in riskInfo is the state these steps share.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.widget.CountDownButton;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.adequacy.data.AdequacyRecord;
import com.wellebex.winner.application.hsactivity.trade.adequacy.data.AnswerItem;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.model.UserInfo;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;

/**
 * 风险告知和适当性结果界面
 */
public final class RiskNotifyActivity extends TradePopupWindow {

	/**
	 * Holds the match results that are shown and logged; it stays null until onViewReady creates
	 * it, so onResponse and onPrepare rely on that call having run first.
	 */
	protected AdequacyRecord riskInfo;
	Button confirmButton;
	TextView riskDetailTv;
	View forwardView;
	/**
	 * Product category read from the sta_product_type extra in initViews, defaulting to typeOne;
	 * it selects the summary template, the risk text, the local-versus-request path and the log
	 * prefix.
	 */
	int productType;

	/**
	 * The intent passed here is where getIntentSafe later finds the product type, fund code, fund
	 * name and fund company.
	 */
	public RiskNotifyActivity(AbstractTradeActivity activity,
			Intent intent) {
		super(activity, intent);
	}

	@Override
	public CharSequence getTitle() {
		return "风险告知及匹配确认";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.adequacy_risk_notify_activity;
	}

	/**
	 * The true case has one %s (name only) and the false case two (name, then code), so callers
	 * must pass the matching number of arguments to String.format.
	 */
	private static String getRiskTipTemplate(boolean isTianTianLiCai) {
		return isTianTianLiCai ? "尊敬的投资者:<br/>您/贵机构拟投资的金融产品或服务的名称为：%s，在您/贵机构确认购买该产品前，请特别关注以下内容：<br/>"
				: "尊敬的投资者:<br/>您/贵机构拟投资的金融产品或服务的名称为：%s，代码：%s，在您/贵机构确认购买该产品前，请特别关注以下内容：<br/>";
	}

	// 灰色标签后接内容
	private void setLabelText(int viewId, String label, String value) {
		// The value is concatenated into the HTML without escaping, so any markup in it is
		// rendered, and a null value shows as the text "null".
		TextView view = (TextView) findView(viewId);
		String labelHtml = "<font color='#666666'>" + label + "</font>";
		view.setText(Html.fromHtml(labelHtml + value));
	}

	private static String buildRiskSummary(boolean isTianTianBaoXian,
			AdequacyRecord record) {
		// Name and code are each wrapped in the same red font tag before formatting; with the true
		// flag the code is never used.
		if (isTianTianBaoXian) {
			return String.format(getRiskTipTemplate(isTianTianBaoXian),
					"<font color='#F24957'>" + record.getProductName()
							+ "</font>");
		}
		return String.format(getRiskTipTemplate(isTianTianBaoXian),
				"<font color='#F24957'>" + record.getProductName() + "</font>",
				"<font color='#F24957'>" + record.getProductCode() + "</font>");
	}

	protected final String buildRiskContent(boolean isTianTianBaoXian,
			AdequacyRecord record) {
		final StringBuilder sb = new StringBuilder();
		sb.append(buildRiskSummary(isTianTianBaoXian, record));
		// Exactly one risk block is chosen by productType; typeThree and typeFive share a block,
		// and any other value adds nothing between the summary and the closing paragraphs.
		if (productType == AnswerItem.typeOne) {
			sb.append("（一）该产品可能直接导致本金亏损的事项；<br/>包括但不限于市场风险、利率风险、信用风险、经济周期风险、流动性风险、汇率风险、购买力风险、策略风险、投资风险、再投资风险、证券价格风险、收益率曲线风险、衍生品风险、国家/地区市场风险、法律和政治风险、基金公司经营风险、交易对手风险、管理风险、运作风险、技术风险、合规与道德风险、不可抗力风险、低于投资级别/未获评级投资之风险、信贷风险、对冲风险、类别货币风险、人民币货币风险、货币对冲类别风险、从资本拨款作出分派之风险、大宗交易风险、境外上市公司经营风险、证券借贷/正回购/逆回购风"
					+ "险及其他风险等，均可能直接导致本金亏损。具体详见产品招募说明书。<br/>"
					+ "（二）该产品不存在可能直接导致超过原始本金损失的事项；<br/>"
					+ "（三）该产品不存在因我公司业务或者财产状况变化可能导致本金或者原始本金亏损的事项；<br/>"
					+ "（四）该产品不存在因我公司业务或者财产状况变化可能影响客户判断的重要事由；<br/>"
					+ "（五）该产品限制您/贵机构权利行使期限包括（产品封闭期、巨额赎回等相关约定）；"
					+ "该产品可解除合同期限包括（赎回开放日、终止日、募集失败等相关约定）。具体详见产品招募说明书。<br/>"
					+ "上述列举的具体风险并不能穷尽产品的所有风险，以上列举的具体风险只是作为例证而不表明本机构对未来市场趋势的观点。投资有风险，选择需谨慎。请您仔细阅读本产品招募说明书及风险提示内容，充分了解投资风险，根据自身的风险承受能力谨慎购买。<br/>");
		} else if (productType == AnswerItem.typeTwo) {
			sb.append("（一）该产品可能直接导致本金亏损的事项：<br/>"
					+ "市场风险、政策风险、利率风险、经济周期风险、流动性风险、信用风险、再投资风险、其他风险，均可能直接导致委托本金亏损，具体详见产品合同。<br/>"
					+ "（二）该产品不存在可能直接导致超过原始本金亏损的事项。<br/>"
					+ "（三）该产品不存在因我公司业务或者财产状况变化可能导致本金或者原始本金亏损的事项。<br/>"
					+ "（四）该产品不存在因我公司业务或者财产状况变化可能影响客户判断的重要事由。<br/>"
					+ "（五）该产品限制您/贵机构权利行使期限包括：巨额赎回等相关约定。该产品在以下情形下可解除合同："
					+ "1、基金份额持有人大会决定终止的；"
					+ "2、基金管理人、基金托管人职责终止，在6个月内没有新基金管理人、新基金托管人承接的；"
					+ "3、《基金合同》约定的其他情形；" + "4、相关法律法规和中国证监会规定的其他情况。<br/>");
		} else if (productType == AnswerItem.typeThree
				|| productType == AnswerItem.typeFive) {
			sb.append("（一）该产品可能直接导致本金亏损的事项：<br/>"
					+ "包括但不限于市场风险、政策风险、经济周期风险、利率风险、上市公司经营风险、购买力风险、流动性风险、管理风险、信用风险、策略风险、上市交易的风险、操作风险、技术风险及其他风险等，均可能直接导致本金亏损。具体详见产品说明书、集合计划资产管理合同、风险揭示书及管理人相关公告。<br/>"
					+ "（二）该产品可能直接导致超过原始本金损失的事项：<br/>"
					+ "原始本金与本金的区分不适用于此资产管理类产品，本产品可能导致本金亏损的事项请参见前述（一）款所列事项。<br/>"
					+ "（三）因经营机构的业务或者财产状况变化，可能导致本金亏损的事项：<br/>"
					+ "因我公司财产状况恶化触发破产情形，可能导致您无法按时取回本金及收益。<br/>"
					+ "（四）因经营机构的业务或者财产状况变化，影响客户判断的重要事由：<br/>"
					+ "因我公司财产状况恶化触发破产情形，可能影响您的判断。<br/>"
					+ "（五）该产品影响您/贵机构权利行使的情形包括：产品封闭期、巨额赎回、募集失败、单个委托人的大额退出、申购赎回日安排、管理人单方面终止集合计划等相关约定，请详见集合计划资产管理合同。<br/>"
					+ "上述列举的具体风险并不能穷尽产品的所有风险，以上列举的具体风险只是作为例证而不表明本机构对未来市场趋势的观点。投资有风险，选择需谨慎。请您仔细阅读产品说明书、集合计划资产管理合同、风险揭示书及管理人相关公告内容，充分了解投资风险，根据自身的风险承受能力谨慎购买。<br/>");
		} else if (productType == AnswerItem.typeFour) {
			sb.append("（一）该产品可能直接导致本金亏损的事项<br/>"
					+ "1.政策风险：本产品仅针对当前有效的法律法规和政策设计；如国家宏观政策以及相关法律法规及相关政策发生变化，则其将由可能影响产品的投资、兑付等行为的正常进行，进而导致本产品的本金及收益降低甚至为0。<br/>"
					+ "2.信用风险：本产品可能存在因我公司原因导致证券或资金划付失败，因质押物价值波动、折算率调整、司法冻结或扣划等导致质押物不能足额担保所有报价回购债务，以及我公司被暂停或终止报价回购权限、进入风险处置或破产程序等。<br/>"
					+ "3.市场风险：本产品基础资产价值受未来市场的不确定影响可能出现波动，从而导致客户收益波动、收益为零甚至本金全部损失的风险。<br/>"
					+ "4.流动性风险：若依据各期产品对应的约定客户不享有提前终止权，则客户应准备持有产品直至产品到期日，在此之前则无法取用产品本金及收益。<br/>"
					+ "5.操作风险：因我公司原因交易不能按期达成、因通讯失效而不能及时送达相关信息，以及因客户原因没有及时了解相关通知信息等，因此影响客户收益，甚至造成本金损失。<br/>"
					+ "6.因火灾、地震、瘟疫、社会动乱、特殊天气等不能预见、避免或克服的不可抗力情形，可能带来的不可抗力风险。<br/>"
					+ "（二）该产品不存在可能直接导致超过原始本金亏损的事项<br/>"
					+ "（三）该产品存在因经营机构的业务或者财产状况变化，可能导致本金或者原始本金亏损的事项，如出现公司流动性短缺、无法及时获得充足资金，或在存续期间本公司发生解散、破产、无力清偿到期债务、资产被查封、冻结或强制执行等将按照破产法规定的破产清算程序处置本公司财产情形，在产品到期时，可能存在无法及时、全额支付而导致您的本金损失的风险，或因为按照一般债权人顺序对您进行补偿，在最不利情况下，导致您的本金损失。<br/>"
					+ "（四）该产品不存在因经营机构的业务或者财产状况变化，影响客户判断的重要事由；<br/>"
					+ "（五）该产品限制您/贵机构权利行使期限的事项以及该产品可解除合同期限的事项包括：<br/>"
					+ "1.对于大额提前购回或大额不再续做委托，若您/贵机构未按约定进行提前预约,我公司有权拒绝您/贵机构的申请；<br/>"
					+ "2.封闭期条款：该产品的每一期产品均会标明是否可提前购回，对于不可提前购回的产品，您/贵机构在到期购回日前不得进行购回交易；<br/>"
					+ "其他未尽事项以《示例金融机构质押式报价回购交易客户协议》为准。<br/>"
					+ "上述列举的具体风险并不能穷尽产品的所有风险，以上列举的具体风险只是作为例证而不表明本机构对未来市场趋势的观点。投资有风险，选择需谨慎。请您仔细阅读《示例金融机构质押式报价回购交易客户协议》及风险提示内容，充分了解投资风险，根据自身的风险承受能力谨慎购买。<br/>");
		} else if (productType == AnswerItem.typeSix) {
			sb.append("（一）该产品可能直接导致本金亏损的事项；<br/>"
					+ "包括但不限于市场风险、管理风险、流动性风险、信用风险、提前终止风险、政策风险、经济周期风险、利率风险、技术风险、操作风险、管理人存续经营管理风险、不可抗力因素导致的风险及其他风险等，从而可能对委托财产和收益产生影响。具体详见产品合同。<br/>"
					+ "（二）该产品不存在可直接导致超过原始本金损失的事项。<br/>"
					+ "（三）该产品不存在因我公司业务或者财产状况变化可能导致本金或者原始本金亏损的事项。<br/>"
					+ "（四）该产品不存在因我公司业务或者财产状况变化可能影响客户判断的重要事由。<br/>"
					+ "（五）该产品限制您/贵机构权利行使期限包括产品封闭期、巨额赎回等相关约定、由于市场或投资标的流动性不足和其他不可抗因素导致本产品投资标的无法及时变现从而导致本产品到期时现金资产不能满足本产品收益分配、清算要求而存在延期的风险；该产品可解除合同期限包括赎回开放日、终止日、募集失败等相关约定。<br/>"
					+ "上述列举的具体风险并不能穷尽产品的所有风险，以上列举的具体风险只是作为例证而不表明本机构对未来市场趋势的观点。投资有风险，选择需谨慎。请您仔细阅读相关产品说明、风险揭示书等内容，充分了解投资风险，根据自身的风险承受能力谨慎购买。");
		}
		// The two closing declarations follow the type-specific block for every product type,
		// including types that matched no block.
		sb.append("<br/><br/>本公司就上述风险信息与适当性匹配结果与您/贵机构进行确认，并建议您/贵机构审慎考察该产品或服务的特征及风险，进行充分风险评估，自行做出投资决定。本公司履行投资者适当性职责不能取代您/贵机构的投资判断，不会降低金融产品或金融服务的固有风险，也不会影响您/贵机构依法承担相应的投资风险、履约责任以及费用。<br/><br/>本人/本机构知悉产品的上述风险信息，认可上述适当性匹配意见，本人/本机构投资该项产品或接受该项服务的决定，系本人/本机构独立、自主、真实的意思表示。");
		sb.append("<br/>贵机构履行投资者适当性职责不能取代本人/本机构的投资判断，不会降低金融产品或金融服务的固有风险，也不会影响本人/本机构依法承担相应的投资风险、履约责任以及费用。");
		return sb.toString();
	}

	@Override
	protected final void onResponse(NetworkResponse response) {
		// Only the function-431 reply is handled; any other response is ignored and nothing is
		// refreshed.
		if (response.getFunctionId() == 431) {
			TradePacket accontInfo = new TradePacket(
					response.getMessageBody());
			// The product code always comes from the fund_code extra rather than the reply; the
			// name prefers prod_name and falls back to the fund_name extra when the reply leaves
			// it empty.
			riskInfo.setProductCode(getIntentSafe().getStringExtra(
					"fund_code"));
			if (!TextUtils.isEmpty(accontInfo.getString("prod_name"))) {
				riskInfo.setProductName(accontInfo.getString("prod_name"));
			} else {
				riskInfo.setProductName(getIntentSafe().getStringExtra("fund_name"));
			}
			// 风险等级
			riskInfo.setRiskLevelMatch(AdequacyUtil.getMatchText(accontInfo
					.getString("elig_risk_flag")));
			riskInfo.setProductRiskLevel(accontInfo.getString("prodrisk_level_name"));
			riskInfo.setClientRiskLevel(AppUtil.getRiskLevelName(accontInfo
					.getString("corp_risk_level")));
			// 投资品种
			riskInfo.setInvestKindMatch(AdequacyUtil.getMatchText(accontInfo
					.getString("elig_investkind_flag")));
			riskInfo.setProductInvestKind(accontInfo.getString("finance_type_name"));// 产品所属投资品种
			riskInfo.setClientInvestKind(AppUtil.formatInvestKind(accontInfo
					.getString("en_invest_kind")));
			// 投资期限
			riskInfo.setInvestTermMatch(AdequacyUtil.getMatchText(accontInfo
					.getString("elig_term_flag")));
			riskInfo.setProductInvestTerm(AppUtil.formatInvestTerm(accontInfo
					.getString("prod_term")));// 产品期限
			riskInfo.setClientInvestTerm(AppUtil.formatInvestTerm(accontInfo
					.getString("en_invest_term")));
			// If prodrisk_level, finance_type_name or prod_term is blank, the flag is "0".
			// Otherwise a corp_risk_level such as "3" takes enable_flag directly. A
			// corp_risk_level that is blank, "0" or "6" takes enable_flag only when prodrisk_level
			// is "5", and gets "0" for a value such as "2". Because the outer test already
			// rejected a blank prodrisk_level, the isEmpty check inside is always true there.
			String totalMatchFlag;
			if (isBlank(accontInfo.getString("prodrisk_level"))
					|| isBlank(accontInfo.getString("finance_type_name"))
					|| isBlank(accontInfo.getString("prod_term"))) {
				totalMatchFlag = "0";
			} else {
				String corpRiskLevel = accontInfo.getString("corp_risk_level");
				String prodRiskLevel;
				if (isBlank(corpRiskLevel) || corpRiskLevel.equals("0")
						|| corpRiskLevel.equals("6")) {
					prodRiskLevel = accontInfo.getString("prodrisk_level");
					if (!TextUtils.isEmpty(prodRiskLevel)
							&& !prodRiskLevel.equals("5")) {
						totalMatchFlag = "0";
					} else {
						totalMatchFlag = accontInfo.getString("enable_flag");
					}
				} else {
					totalMatchFlag = accontInfo.getString("enable_flag");
				}
			}
			// Match text and description are both derived from the same flag, so they cannot
			// disagree.
			riskInfo.setTotalMatch(AdequacyUtil.getMatchText(totalMatchFlag));
			riskInfo.setTotalMatchDescription(AdequacyUtil
					.getMatchDescription(totalMatchFlag));
			// riskInfo is complete at this point; the screen refresh is handed to runOnUi with
			// this window instead of touching views here.
			runOnUi(new UpdateRunnable(this));
		}
	}

	/**
	 * True for null, empty or whitespace-only text; for example "  " is blank, while " 5 " is not.
	 */
	private static boolean isBlank(String value) {
		return TextUtils.isEmpty(value) || TextUtils.isEmpty(value.trim());
	}

	protected final void fillViews(AdequacyRecord record) {
		// The detail view gets only the summary, not the full text from buildRiskContent; the flag
		// is true for typeFour, which drops the product code from the template.
		riskDetailTv = (TextView) findView(R.id.risk_notify_detail_tv);
		riskDetailTv.setText(Html.fromHtml(buildRiskSummary(
				productType == AnswerItem.typeFour, record)));
		setTextView(R.id.level_result_tv, record.getRiskLevelMatch());
		setTextView(R.id.product_level_tv, record.getProductRiskLevel());
		setTextView(R.id.user_level_tv, record.getClientRiskLevel());
		setTextView(R.id.kind_result_tv, record.getInvestKindMatch());
		setLabelText(R.id.product_kind_tv, "该产品或服务所属的投资品种为：",
				record.getProductInvestKind());
		setLabelText(R.id.user_kind_tv, "您/贵机构目标投资品种为 ：", record.getClientInvestKind());
		setTextView(R.id.time_limit_result_tv, record.getInvestTermMatch());
		setLabelText(R.id.product_time_limit_tv, "该产品或服务的投资期限为：",
				record.getProductInvestTerm());
		setLabelText(R.id.user_time_limit_tv, "您/贵机构目标投资期限为 ：",
				record.getClientInvestTerm());
		setTextView(R.id.total_result_tv, record.getTotalMatch());
		setTextView(R.id.total_result_explain_tv, record.getTotalMatchDescription());

		// Countdown length in seconds; it stays 10 unless the configuration value overrides it.
		int time = 10;
		String eligbiltyTimer = AppContextHolder.getInstance().getConfig()
				.getValue("eligbility_protocol_company_and_freezetime");
		if (!TextUtils.isEmpty(eligbiltyTimer)) {
			try {
				// The value is split on '|', and the text after '=' in the second segment gives
				// the seconds. For example "a|t=15" gives 15, so the countdown is 15000 ms. A
				// single segment keeps 10, and a segment without '=' or with a non-numeric value
				// throws and is reset to 10 by the catch.
				String[] freezeTime = eligbiltyTimer.split("\\|");
				if (freezeTime.length > 1) {
					eligbiltyTimer = freezeTime[1].split("=")[1];
					time = Integer.valueOf(eligbiltyTimer);
				}
			} catch (Exception e) {
				time = 10;
			}

		}
		// The confirm button is handed to CountDownButton with the duration in milliseconds, a
		// listener bound to this window and a label template with one %s slot.
		new CountDownButton(confirmButton, time * 1000,
				new ResultCountdownListener(this), "我已阅读并确认（%sS）")
				.start();
	}

	@Override
	protected final void initViews() {
		super.initViews();
		// productType must be set here, because onViewReady and fillViews branch on it.
		productType = getIntentSafe().getIntExtra(
				"sta_product_type",
				AnswerItem.typeOne);
		confirmButton = (Button) findView(R.id.confirm_btn);
		confirmButton.setOnClickListener(new ResultButtonListener(this));
		forwardView = findView(R.id.forward_tv);
		// The forward view may be absent from the layout, so it gets a listener only when it is
		// found.
		if (forwardView != null) {
			forwardView.setOnClickListener(new ShowDetailListener(this));
		}
	}

	@Override
	protected final void onViewReady() {
		// A fresh record is built on each call, replacing any earlier one.
		riskInfo = new AdequacyRecord();
		// 读取个人信息
		final UserInfo clientInfo = AppContextHolder.getInstance().getTradeManager()
				.getCurrentUser();
		// Without a current user, name and account stay unset, and the two text views get whatever
		// the record's getters return.
		if (clientInfo != null) {
			riskInfo.setClientName((String) clientInfo.getExtras().get("client_name"));
			riskInfo.setFundAccount((String) clientInfo.getExtras().get("fund_account"));
		}
		AdequacyRecord rec = riskInfo;
		setTextView(R.id.user_name_tv, rec.getClientName());
		setTextView(R.id.account_tv, rec.getFundAccount());
		// typeFour sends no request: every field is set locally with fixed values, the product
		// code is left empty, and fillViews is called directly.
		if (productType == AnswerItem.typeFour) {
			riskInfo.setProductCode("");
			riskInfo.setProductName("天天利财");
			riskInfo.setRiskLevelMatch("匹配");
			riskInfo.setProductRiskLevel("低风险");
			riskInfo.setClientRiskLevel((String) getAccountInfo().getExtras().get(
					"corp_risk_level_name"));

			// 投资品种
			TradePacket bankTianTianLiCaiAccountInfo = getAccountInfo()
					.getEligibilityPacket();

			// Without an eligibility packet, the investment-kind match, client kind and client
			// term are left unset.
			if (bankTianTianLiCaiAccountInfo != null) {

				String investKind = bankTianTianLiCaiAccountInfo
						.getString("en_invest_kind");
				// The kind matches when en_invest_kind contains the character "1" anywhere; for
				// example "1,3" matches and "3" does not.
				if (!TextUtils.isEmpty(investKind) && investKind.contains("1")) {
					riskInfo.setInvestKindMatch("匹配");
				} else {
					riskInfo.setInvestKindMatch("不匹配");
				}

				riskInfo.setClientInvestKind(AppUtil.formatInvestKind(investKind));
				riskInfo.setClientInvestTerm(AppUtil
						.formatInvestTerm(bankTianTianLiCaiAccountInfo
								.getString("en_invest_term")));
			}
			riskInfo.setProductInvestKind("固定收益类及其衍生品");
			// 投资期限

			riskInfo.setInvestTermMatch("匹配");

			riskInfo.setProductInvestTerm("1年内");

			riskInfo.setTotalMatch("匹配");
			// The description is fixed to the one for flag "1", in step with the hard-coded 匹配
			// total.
			riskInfo.setTotalMatchDescription(AdequacyUtil.getMatchDescription("1"));
			fillViews(riskInfo);
		} else {
			// Other types ask the server, and the reply returns through onResponse via handler.
			TradePacket request = new TradePacket(431);
			request.setValue("fund_code",
					getIntentSafe().getStringExtra("fund_code"));
			request.setValue("fund_company",
					getIntentSafe().getStringExtra("fund_company"));
			NetworkManager.sendRequest(request, handler);// 获取投资者风险等级等数据
		}
	}

	@Override
	protected final void onPrepare() {
		// Builds the log line as prefix, total match, an optional parenthesised unmatched item,
		// then client and product details.
		StringBuffer contentBuffer = new StringBuffer();
		// This if has no braces: the else below pairs with the empty-ProductCode check, not with
		// isMatched.
		if (!AppUtil.isEmpty(riskInfo.getProductCode()))
			if (AdequacyUtil.isMatched(riskInfo.getTotalMatch())) {
				contentBuffer
						.append("[201]投资者风险告知和适当性匹配结果确认书，");
			} else {
				contentBuffer
						.append("[202]投资者风险告知和适当性匹配结果确认书，");
			}
		else {
			// With an empty ProductCode, the 4xx prefix depends on productType; types five and six,
			// and type one, get no bracketed prefix.
			if (AnswerItem.typeFour == productType) {
				if (AdequacyUtil.isMatched(riskInfo.getTotalMatch()))
					contentBuffer
							.append("[401]投资者风险告知和适当性匹配结果确认书，");
				else
					contentBuffer
							.append("[402]投资者风险告知和适当性匹配结果确认书，");
			} else if (AnswerItem.typeTwo == productType) {
				if (AdequacyUtil.isMatched(riskInfo.getTotalMatch()))
					contentBuffer
							.append("[403]投资者风险告知和适当性匹配结果确认书，");
				else
					contentBuffer
							.append("[404]投资者风险告知和适当性匹配结果确认书，");
			} else if (AnswerItem.typeThree == productType) {
				if (AdequacyUtil.isMatched(riskInfo.getTotalMatch()))
					contentBuffer
							.append("[415]投资者风险告知和适当性匹配结果确认书，");
				else
					contentBuffer
							.append("[416]投资者风险告知和适当性匹配结果确认书，");
			}
		}
		contentBuffer.append(riskInfo.getTotalMatch());
		// The else-if chain names only the first unmatched item, so a failed risk level hides term
		// and kind. For example, a matched risk level with an unmatched term gives ":（投资期限）". If
		// all three match but the total does not, the parentheses stay empty.
		if (!AdequacyUtil.isMatched(riskInfo.getTotalMatch())) {// 未匹配的情况才显示具体的
			contentBuffer.append(":（");
			if (!AdequacyUtil.isMatched(riskInfo.getRiskLevelMatch())) {
				contentBuffer.append("风险等级、");
			} else if (!AdequacyUtil.isMatched(riskInfo.getInvestTermMatch())) {
				contentBuffer.append("投资期限、");
			} else if (!AdequacyUtil.isMatched(riskInfo.getInvestKindMatch())) {
				contentBuffer.append("投资品种、");
			}
			// Removes the trailing separator left by the appended item; when nothing was appended
			// the last char is '（', so nothing is deleted.
			if (contentBuffer.charAt(contentBuffer.length() - 1) == '、') {
				contentBuffer.delete(contentBuffer.length() - 1,
						contentBuffer.length());
			}
			contentBuffer.append("）");
		}
		// Any unset field is appended as the text "null" by StringBuffer.
		contentBuffer.append(":客户等级:").append(riskInfo.getClientRiskLevel());
		contentBuffer.append("，产品等级:").append(riskInfo.getProductRiskLevel());
		contentBuffer.append("，产品期限:").append(riskInfo.getProductInvestTerm());
		contentBuffer.append("，客户投资期限:").append(riskInfo.getClientInvestTerm());
		contentBuffer.append("，客户投资品种:").append(riskInfo.getClientInvestKind());
		contentBuffer.append("，产品类型:").append(riskInfo.getProductInvestKind());
		String content = contentBuffer.toString();
		// An empty ProductCode, as set for typeFour, is submitted without a company; otherwise the
		// fund company and code from the intent go along.
		if (AppUtil.isEmpty(riskInfo.getProductCode())) {
			NetworkManager.sendOperationLog(content, handler);
		} else {
			// The company comes from the fund_company extra, and the code comes from riskInfo,
			// which onResponse copied from the fund_code extra.
			NetworkManager.sendOperationLog(
					content,
					getIntentSafe().getStringExtra("fund_company"),
					riskInfo.getProductCode(), handler);
		}
	}
}
