/*
 * Gathers stateless helpers: formatting of numbers, dates and code lists, sizing of text and
 * images, showing dialogs and tags, code type tests by bit masks, and reads of AppConfig switches.
 * The config getters read their setting on every call, so a changed setting takes effect at once.
 * The dialog helpers show at once and return the dialog or view for the caller to wire.
 */
package com.wellebex.winner.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.sdk.model.StockCode;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.common.config.AppConfig;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

/**
 * Small helpers the screens share.
 * <p>
 * Code types (quote SDK) keep the market in the top four bits: 0x1000 stocks (0x1101 Shanghai A,
 * 0x1C.. the NEEQ board), 0x2000 Hong Kong, 0x4000 futures.
 */
public final class AppUtil {
	/**
	 * Masking keeps the market nibble: 0x1101 & 0xF000 is 0x1000, a stock.
	 */
	private static final int MARKET_MASK = 0xF000;
	private static final int MARKET_STOCK = 0x1000;
	private static final int MARKET_HK = 0x2000;
	private static final int MARKET_FUTURES = 0x4000;
	/**
	 * The board test keeps two nibbles: 0x1101 & 0xFF00 is 0x1100, not 0x1C00, so Shanghai A is
	 * not the NEEQ board.
	 */
	private static final int BOARD_MASK = 0xFF00;
	private static final int BOARD_NEEQ = 0x1C00;

	/** Client risk levels (corp_risk_level): "0" not yet assessed, "6" the lowest class. */
	private static final String[] RISK_LEVEL_NAMES = {"未评测", "保守型", "谨慎型", "稳健型", "积极型", "激进型", "最低类别"};
	/** Investment kinds (en_invest_kind, codes "1".."5", several joined by ","). */
	private static final String[] INVEST_KIND_NAMES = {"", "固定收益类", "权益类", "衍生品类", "复杂或高风险类", "其他"};
	/** Investment terms (en_invest_term, prod_term, codes "1".."3", several joined by ","). */
	private static final String[] INVEST_TERM_NAMES = {"", "短期(0-1年)", "中期(1-5年)", "长期(5年以上)"};

	private AppUtil() {
	}

	/** The account line of the account header: "client_name(fund_account)". */
	public static StringBuffer buildAccountText(Map<String, Object> accountInfo) {
		StringBuffer buffer = new StringBuffer();
		Object name = accountInfo.get("client_name");
		Object account = accountInfo.get("fund_account");
		// A missing name gives just "(account)", and both missing give an empty buffer. The map
		// itself must not be null.
		if (name != null) {
			buffer.append(name);
		}
		if (account != null) {
			buffer.append('(').append(account).append(')');
		}
		return buffer;
	}

	private static AppConfig config() {
		return AppContextHolder.getInstance().getConfig();
	}

	/** Density-independent pixels to pixels on this screen. */
	public static int dip2px(float dip) {
		// Uses the application's display metrics, so no Context is needed; e.g. 10 dip at density
		// 1.5 gives 15 px.
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
				AppContextHolder.getInstance().getApplication().getResources().getDisplayMetrics()));
	}

	/** Makes a banner image the screen's width and a quarter of it high. */
	public static void fitBannerImage(Context context, ImageView imageView) {
		int width = context.getResources().getDisplayMetrics().widthPixels;
		ViewGroup.LayoutParams params = imageView.getLayoutParams();
		if (params == null) {
			// A view without layout params gets new ones. Both branches end at width by width / 4,
			// e.g. 1080 by 270.
			params = new ViewGroup.LayoutParams(width, width / 4);
		}
		params.width = width;
		params.height = width / 4;
		imageView.setLayoutParams(params);
		// FIT_XY stretches the image to that box and ignores its own aspect ratio.
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
	}

	/** The text size (sp) at which numeric text fits the room of maxChars digits. */
	public static float fitNumberTextSize(int maxSize, int maxChars, String text) {
		// Every character counts as one digit's room here. For example, maxSize 20, maxChars 8 and
		// "12345.678" (9 characters) give 20 * 8 / 9, about 17.8.
		return fitSize(maxSize, maxChars, text == null ? 0 : text.length());
	}

	private static float fitSize(int maxSize, float maxChars, float width) {
		// Shrinks in proportion to the overflow. Text that fits keeps maxSize, and so does empty
		// text with width 0, so there is never a division by zero.
		return width <= maxChars ? maxSize : maxSize * maxChars / width;
	}

	/** The text size (sp) at which a name fits the room of maxChars Chinese characters; a Latin
	 * letter, digit or blank takes half a character's room. */
	public static float fitTextSize(int maxSize, int maxChars, String text) {
		float width = 0;
		for (int i = 0; text != null && i < text.length(); i++) {
			// Any character below 0x80, punctuation included, counts as half. "万科A" is 2.5 wide,
			// so maxSize 16 and maxChars 2 give 16 * 2 / 2.5 = 12.8.
			width += text.charAt(i) < 0x80 ? 0.5f : 1f;
		}
		return fitSize(maxSize, maxChars, width);
	}

	/** The day as the server writes dates: yyyyMMdd. */
	public static String formatDate(Calendar calendar) {
		// A new formatter is made on each call, since a shared SimpleDateFormat is not
		// thread-safe.
		return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(calendar.getTime());
	}

	/** A server date yyyyMMdd for display, yyyy-MM-dd; other text stays as it is. */
	public static String formatDate(String date) {
		// Only the shape is checked, not the calendar, so "99999999" becomes "9999-99-99".
		if (date == null || !date.matches("\\d{8}")) {
			return date;
		}
		return date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6);
	}

	/** Numeric text rounded half up to scale decimals ("1550.4", 0 gives "1550"); other text stays. */
	public static String formatDecimal(int scale, String value) {
		if (!isNumber(value)) {
			return value;
		}
		// isNumber filters first, so BigDecimal never gets bad text, and toPlainString keeps the
		// result out of exponent form; e.g. ("2.345", 2) gives "2.35".
		return new BigDecimal(value.trim()).setScale(scale, RoundingMode.HALF_UP).toPlainString();
	}

	/** Investment kind codes ("1,2") as names ("固定收益类、权益类"). */
	public static String formatInvestKind(String kinds) {
		return codeNames(INVEST_KIND_NAMES, kinds);
	}

	/** Investment term codes ("1,2") as names. */
	public static String formatInvestTerm(String terms) {
		return codeNames(INVEST_TERM_NAMES, terms);
	}

	private static String codeNames(String[] names, String codes) {
		// Empty or blank text gives "", never null.
		if (isEmpty(codes)) {
			return "";
		}
		StringBuilder text = new StringBuilder();
		for (String code : codes.split(",")) {
			String name = code.trim();
			// Pieces are trimmed. A code that is not a number, is 0 or lies past the table keeps
			// its own text, and empty pieces are dropped, so for kinds "1, ,9" gives "固定收益类、9".
			int index = toInt(name, -1);
			if (index > 0 && index < names.length) {
				name = names[index];
			}
			if (name.length() > 0) {
				text.append(text.length() > 0 ? "、" : "").append(name);
			}
		}
		return text.toString();
	}

	/** A number with the given count of decimals, rounded half up: (12.345, 1) gives "12.3". */
	public static String formatNumber(double value, int decimals) {
		// BigDecimal.valueOf goes through the double's shortest decimal text, so 2.675 rounds to
		// "2.68" rather than the "2.67" its binary value would give.
		return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
	}

	/** A fraction as a percentage with one decimal: "0.853" gives "85.3%"; non-numeric text "--". */
	public static String formatPercent(String fraction) {
		if (!isNumber(fraction)) {
			return "--";
		}
		// The multiplication can leave binary noise such as 85.30000000000001, which the
		// one-decimal rounding removes.
		return formatNumber(Double.parseDouble(fraction.trim()) * 100, 1) + "%";
	}

	/** A rate given as a fraction, as a percentage with two decimals: 0.065 gives "6.50%". */
	public static String formatRate(Double rate) {
		// rate must not be null, because unboxing it for the multiplication would throw.
		return formatNumber(rate * 100, 2) + "%";
	}

	/** A stock name without the blanks that pad it to width ("万  科Ａ" gives "万科Ａ"). */
	public static String formatStockName(String name) {
		// Removes ordinary whitespace and the ideographic space U+3000; full-width letters such as
		// Ａ stay.
		return name == null ? "" : name.replaceAll("[\\s\u3000]", "");
	}

	/** Today as yyyyMMdd. */
	public static String getCurrentDate() {
		return formatDate(Calendar.getInstance());
	}

	public static String getRiskLevelName(int level) {
		// Goes through the text form: 6 gives "最低类别", and 7 comes back as "7".
		return getRiskLevelName(String.valueOf(level));
	}

	/** The name of a client risk level ("3" gives "稳健型"); an unknown level is shown as given. */
	public static String getRiskLevelName(String level) {
		// null and non-numbers fall back to -1, so null gives "" and other text comes back
		// unchanged.
		int index = toInt(level, -1);
		if (index >= 0 && index < RISK_LEVEL_NAMES.length) {
			return RISK_LEVEL_NAMES[index];
		}
		return level == null ? "" : level;
	}

	/** Setting soft_keyboard: the app's own keyboard (MySoftKeyBoard) is used for amounts. */
	public static boolean hasSoftKeyboard() {
		return config().getBoolean("soft_keyboard");
	}

	/**
	 * Puts the given layout (tv_title, btn_only_ok) at the top of a web dialog as its title bar;
	 * the caller sets the web view as the dialog's content. The layout's view is returned.
	 */
	public static View initWebDialog(Context context, AlertDialog dialog, int layoutId, String title, String url,
			Boolean onlyOk) {
		View view = LayoutInflater.from(context).inflate(layoutId, null);
		((TextView) view.findViewById(R.id.tv_title)).setText(title);
		// onlyOk is a Boolean, so null would throw when it is unboxed here.
		view.findViewById(R.id.btn_only_ok).setVisibility(onlyOk ? View.VISIBLE : View.GONE);
		dialog.setCustomTitle(view);
		return view;
	}

	/** Setting trade_ad_disabled: the trade home shows no advertisement. */
	public static boolean isAdDisabled() {
		return config().getBoolean("trade_ad_disabled");
	}

	/** Setting risk_test_direct_result: a risk test goes to the result page without the score dialog. */
	public static boolean isAlternateMode() {
		return config().getBoolean("risk_test_direct_result");
	}

	/** Setting risk_result_system_5003: the risk result (7424) is asked of system 5003, not 103. */
	public static boolean isAlternateSystem() {
		return config().getBoolean("risk_result_system_5003");
	}

	/** True for the NEEQ board, whose quotes are the market makers' bids. */
	public static boolean isBidQuotedBoard(int codeType) {
		// NEEQ is matched on two nibbles but Hong Kong on the market nibble only, so every 0x2xxx
		// code counts as Hong Kong.
		return (codeType & BOARD_MASK) == BOARD_NEEQ;
	}

	/** True for Hong Kong code types, which are quoted by their bid. */
	public static boolean isBidQuotedType(int codeType) {
		return (codeType & MARKET_MASK) == MARKET_HK;
	}

	/** True for null, "" and text of blanks only. */
	public static boolean isEmpty(CharSequence text) {
		return text == null || text.toString().trim().length() == 0;
	}

	/** A switch value from the settings is on: "1" or "true". */
	public static boolean isEnabled(String value) {
		// null is false; "TRUE" and "True" count as on, but "yes" does not.
		return "1".equals(value) || "true".equalsIgnoreCase(value);
	}

	/**
	 * Setting entrust_mode: the broker keeps the records of the adequacy rules. Signing an
	 * agreement waits out a countdown, goes through the adequacy check and leaves an operation
	 * record ([5xx]/[6xx]) with the server.
	 */
	public static boolean isEntrustMode() {
		return config().getBoolean("entrust_mode");
	}

	public static boolean isFutures(int codeType) {
		return (codeType & MARKET_MASK) == MARKET_FUTURES;
	}

	/** Setting hidden_marker_codes (codes joined by ","): codes that show no marker in lists. */
	public static boolean isHiddenMarkerCode(String code) {
		// Entries are compared whole and untrimmed: with "a, b" set, "b" does not match, because
		// the entry is " b".
		return code != null && Arrays.asList(config().getValue("hidden_marker_codes").split(",")).contains(code);
	}

	/** A decimal number such as "8.20" or "-1"; blanks around it are allowed. */
	public static boolean isNumber(String text) {
		// Accepts "8.20" and " -1 "; rejects "+1", ".5", "1." and "1e3", so formatDecimal and
		// formatPercent never parse those.
		return text != null && text.trim().matches("-?\\d+(\\.\\d+)?");
	}

	/** Digits only, at least one. */
	public static boolean isNumeric(String text) {
		// No trimming, unlike isNumber, so " 12" is false.
		return text != null && text.matches("\\d+");
	}

	/** Setting margin_repay_type (page numbers joined by ","): the margin page offers a repay type. */
	public static boolean isRepayTypeEnabled(int page) {
		// The page is compared as decimal text, and entries are untrimmed as in
		// isHiddenMarkerCode.
		return Arrays.asList(config().getValue("margin_repay_type").split(",")).contains(String.valueOf(page));
	}

	public static boolean isStock(int codeType) {
		return (codeType & MARKET_MASK) == MARKET_STOCK;
	}

	/** Shows an alert with an OK button. */
	public static AlertDialog showAlert(Context context, String message) {
		return showAlert(context, message, null);
	}

	/** Shows an alert whose OK button runs the given listener. */
	public static AlertDialog showAlert(Context context, String message, DialogInterface.OnClickListener listener) {
		return new AlertDialog.Builder(context).setTitle("提示").setMessage(message)
				.setPositiveButton("确定", listener).show();
	}

	/** Shows an alert with its own title and a button of the given text that runs the listener. */
	public static AlertDialog showAlert(Context context, String title, String message, String button,
			DialogInterface.OnClickListener listener) {
		return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton(button, listener).show();
	}

	/** The tag of a code's market: "港" for a Hong Kong code; none for the others. */
	public static void showCodeTag(StockCode stockCode, TextView tag) {
		// For other markets the tag is cleared and hidden, so a reused row never keeps an old 港.
		if (isBidQuotedType(stockCode.getMarketType())) {
			showPrimaryTag(tag);
		} else {
			tag.setText("");
			tag.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows the dialog with the given layout (tv_title, tv_content, btn_only_ok) as its content:
	 * the message, the title ("提示" when null) and, when onlyOk, the single OK button, whose
	 * listener the caller sets on the returned view.
	 */
	public static View showCustomDialog(Context context, AlertDialog dialog, int layoutId, String message, String title,
			boolean onlyOk) {
		View view = LayoutInflater.from(context).inflate(layoutId, null);
		((TextView) view.findViewById(R.id.tv_title)).setText(title == null ? "提示" : title);
		((TextView) view.findViewById(R.id.tv_content)).setText(message);
		view.findViewById(R.id.btn_only_ok).setVisibility(onlyOk ? View.VISIBLE : View.GONE);
		dialog.setView(view);
		// The dialog is shown here, and the returned view is the one inside it, so listeners set
		// on it act on the visible dialog.
		dialog.show();
		return view;
	}

	/** Asks for confirmation: "确定" runs the listener, "取消" only closes. */
	public static AlertDialog showDialog(Context context, String message, DialogInterface.OnClickListener listener) {
		return new AlertDialog.Builder(context).setTitle("提示").setMessage(message)
				.setPositiveButton("确定", listener).setNegativeButton("取消", null).show();
	}

	/** The tag of a Hong Kong stock: "港". */
	public static void showPrimaryTag(TextView tag) {
		showTag(tag, "港", 0xFFFB8C00);
	}

	/** The tag of a margin trading target: "融". */
	public static void showSecondaryTag(TextView tag) {
		showTag(tag, "融", 0xFF1565C0);
	}

	private static void showTag(TextView tag, String text, int color) {
		tag.setText(text);
		// Both tag colours are opaque ARGB (alpha FF), always with white text.
		tag.setTextColor(Color.WHITE);
		tag.setBackgroundColor(color);
		tag.setVisibility(View.VISIBLE);
	}

	/** A short toast on the application. */
	public static void showToast(String message) {
		// Uses the application as Context, so it works without an activity at hand.
		showToast(AppContextHolder.getInstance().getApplication(), message);
	}

	public static void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	/** Whole-number text as an int, or the fallback when it is missing or not a number. */
	public static int toInt(String text, int fallback) {
		try {
			// Catching RuntimeException covers both null, where trim throws NullPointerException,
			// and bad text, where NumberFormatException is thrown. " 12 " gives 12, while "1.5"
			// and "" give the fallback.
			return Integer.parseInt(text.trim());
		} catch (RuntimeException e) {
			return fallback;
		}
	}

	/** Setting fund_withdraw_by_exchange: fund orders are withdrawn as exchange orders. */
	public static boolean useExchangeWithdraw() {
		return config().getBoolean("fund_withdraw_by_exchange");
	}
}
