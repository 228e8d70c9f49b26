/*
 * Tests single bits of a quote's market flags and paints a stock's connect tag from them. The
 * flags are independent bits, so one value can carry several: 0x3 marks a stock that is both
 * listed in Hong Kong and a margin target.
 */
package com.wellebex.winner.util;

import android.graphics.Color;
import android.widget.TextView;

import com.wellebex.winner.model.StockItem;

/**
 * Reads a quote's market flags: bits that say where a stock is listed and traded.
 */
public final class StockMarketUtil {
	/** Listed in Hong Kong (tag "港"). */
	public static final long FLAG_HK = 0x1;
	/** A margin trading target (tag "融"). */
	public static final long FLAG_MARGIN = 0x2;
	/** Traded through the Shanghai-Hong Kong connect. */
	public static final long FLAG_SH_CONNECT = 0x4;
	/** Traded through the Shenzhen-Hong Kong connect. */
	public static final long FLAG_SZ_CONNECT = 0x8;

	private StockMarketUtil() {
	}

	public static boolean isShanghaiConnect(long flags) {
		return (flags & FLAG_SH_CONNECT) != 0;
	}

	public static boolean isShenzhenConnect(long flags) {
		return (flags & FLAG_SZ_CONNECT) != 0;
	}

	/** The stock shows the primary tag (AppUtil.showPrimaryTag). */
	public static boolean needsPrimaryTag(long flags) {
		return (flags & FLAG_HK) != 0;
	}

	/** The tag of the connect a stock is traded through: "沪港" or "深港"; none otherwise. */
	public static void showConnectTag(StockItem stock, TextView tag) {
		long flags = stock.getMarketFlags();
		// Shanghai is checked first, so flags with both connect bits, such as 0xC, get "沪港"; with
		// neither bit the text is empty.
		tag.setText(isShanghaiConnect(flags) ? "沪港" : isShenzhenConnect(flags) ? "深港" : "");
		tag.setTextColor(Color.WHITE);
		// The coloured background is set only when a tag text was written, so a stock outside both
		// connects shows nothing; the text colour is set either way.
		tag.setBackgroundColor(tag.length() > 0 ? 0xFFFB8C00 : Color.TRANSPARENT);
	}

	/** The stock shows the secondary tag (AppUtil.showSecondaryTag). */
	public static boolean needsSecondaryTag(long flags) {
		return (flags & FLAG_MARGIN) != 0;
	}
}
