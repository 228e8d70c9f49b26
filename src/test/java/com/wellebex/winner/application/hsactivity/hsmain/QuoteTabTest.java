/*
 * Tests the quote tab's pager of market lists against the reset seed data: which pages the
 * settings give, that a title turns to its page, each board's rows, column sorting and the
 * periodic refresh. Helpers reach views by child position in the layout, so a change in row or
 * header layout shifts the indices used here. Every action is followed by Servers.awaitAnswers, so
 * the lists hold the servers' answers before they are read.
 */
package com.wellebex.winner.application.hsactivity.hsmain;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.standin.server.QuoteServer;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Servers;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.quote.main.view.FundsMainView;
import com.wellebex.winner.application.hsactivity.quote.main.view.HkShMainView;
import com.wellebex.winner.application.hsactivity.quote.main.view.HkSzMainView;
import com.wellebex.winner.application.hsactivity.quote.main.view.QuoteMoreView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuoteTabTest {
	private HsMainActivity activity;
	private ViewPager pager;

	@Before
	public void setUp() {
		Servers.reset();
		activity = Robolectric.setupActivity(HsMainActivity.class);
		Servers.awaitAnswers();
		pager = (ViewPager) activity.findViewById(R.id.hs_view_page);
	}

	/**
	 * Depth-first search returning the first ListView under the view, or null.
	 */
	private static ListView find(View view) {
		if (view instanceof ListView) {
			return (ListView) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			ListView found = find(((ViewGroup) view).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The text of one column of the rows the list shows. */
	private List<String> column(View page, int column) {
		ListView list = find(page);
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Rows are built fresh through the adapter with a null convertView, so the texts come
			// from the adapter's data, not from what is laid out on screen.
			ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
			texts.add(((TextView) row.getChildAt(column)).getText().toString());
		}
		return texts;
	}

	/** Taps a title and gives the page of the given class that it turns to. */
	private View page(int title, Class<? extends View> type) {
		((ViewGroup) activity.findViewById(R.id.quote_main_title)).getChildAt(title).performClick();
		Servers.awaitAnswers();
		// Title index and pager position are the same number, so a tap on title 3 must leave the
		// pager on item 3.
		assertEquals(title, pager.getCurrentItem());
		// ViewPager's child order need not match item positions, so the page is found by its class
		// among the pages the pager holds.
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (type.isInstance(pager.getChildAt(i))) {
				return pager.getChildAt(i);
			}
		}
		throw new AssertionError("no page " + type.getSimpleName());
	}

	/** The market title over a page's list. */
	private static String market(View page) {
		return ((TextView) ((ViewGroup) ((ViewGroup) page).getChildAt(0)).getChildAt(0)).getText().toString();
	}

	@Test
	public void pagerHoldsTheSettingsMarketsAndATitleTurnsToItsListWhichStaysAfterATabSwitch() {
		ViewGroup titles = (ViewGroup) activity.findViewById(R.id.quote_main_title);
		List<String> shown = new ArrayList<String>();
		for (int i = 0; i < titles.getChildCount(); i++) {
			shown.add(((TextView) titles.getChildAt(i)).getText().toString());
		}
		// The title row and the pager adapter must agree: six titles and six pages.
		assertEquals("[沪深, 沪港通, 深港通, 基金, 债券, 更多]", shown.toString());
		assertEquals(6, pager.getAdapter().getCount());
		assertEquals("[沪深300ETF]", column(page(3, FundsMainView.class), 0).toString());
		// Switching to the trade tab and back must keep the pager on the funds page at item 3.
		activity.switchTab(HsMainActivity.TAB_TRADE);
		Servers.awaitAnswers();
		activity.switchTab(HsMainActivity.TAB_QUOTE);
		Servers.awaitAnswers();
		assertEquals(3, pager.getCurrentItem());
	}

	@Test
	public void shanghaiConnectBoardListsItsStocksWithTheirVolumeRatio() {
		View board = page(1, HkShMainView.class);
		assertEquals("沪股通", market(board));
		assertEquals("[中国平安, 浦发银行, 贵州茅台]", column(board, 0).toString());
		// Column 11 is the volume ratio; the seed order here has the ratio falling from 1.50 to
		// 0.70.
		assertEquals("[1.50, 1.10, 0.70]", column(board, 11).toString());
	}

	@Test
	public void shenzhenConnectBoardListsItsStocks() {
		View board = page(2, HkSzMainView.class);
		assertEquals("深股通", market(board));
		assertEquals("[五粮液, 平安银行]", column(board, 0).toString());
	}

	@Test
	public void morePageListsTheShareTransferStocksAndSortsByTheHigh() {
		View more = page(5, QuoteMoreView.class);
		assertEquals("协议转让", market(more));
		assertEquals("[中科软]", column(more, 0).toString());
		// On this page the header row is the first child of the list's parent; column 7 is the
		// high price, sorted descending on the first tap.
		ViewGroup header = (ViewGroup) ((ViewGroup) find(more).getParent()).getChildAt(0);
		header.getChildAt(7).performClick();
		Servers.awaitAnswers();
		assertEquals("最高↓", ((TextView) header.getChildAt(7)).getText().toString());
		assertEquals("[21.00]", column(more, 7).toString());
	}

	@Test
	public void shownListRefreshesEachPeriodUntilTheTabIsLeft() throws Exception {
		// Entry 2 of the server's stock list is the stock in the first row of the default list,
		// whose price sits in column 1.
		JSONObject pingAn = QuoteServer.getInstance().getState().getJSONArray("stocks").getJSONObject(2);
		Duration period = Duration.ofSeconds(AppContextHolder.getInstance().getConfig().getInt("quote_refresh_seconds"));
		pingAn.put("new_price", 47.0);
		// Advancing the looper clock by one refresh period lets the periodic request fire;
		// awaitAnswers then handles its answer.
		shadowOf(Looper.getMainLooper()).idleFor(period);
		Servers.awaitAnswers();
		assertEquals("47.00", column(pager, 1).get(0));
		activity.switchTab(HsMainActivity.TAB_TRADE);
		Servers.awaitAnswers();
		pingAn.put("new_price", 48.0);
		// After the tab is left, two periods pass, so at least one refresh would have fallen due;
		// the row keeping 47.00 shows that the refresh has stopped.
		shadowOf(Looper.getMainLooper()).idleFor(period.multipliedBy(2));
		Servers.awaitAnswers();
		assertEquals("47.00", column(pager, 1).get(0));
	}

	@Test
	public void marketListSortsByTheTappedColumnAndTurnsTheOrderOnASecondTap() {
		assertEquals("[中国平安, 浦发银行, 五粮液, 贵州茅台, 平安银行]", column(pager, 0).toString());
		ViewGroup header = (ViewGroup) find(pager).getParent();
		header = (ViewGroup) header.getChildAt(0);
		// Header child 1 is the price: the first tap sorts descending, from 1666.00 down to 9.02,
		// and the second turns it ascending, so the cheapest stock, at 9.02, comes first.
		header.getChildAt(1).performClick();
		Servers.awaitAnswers();
		assertEquals("最新↓", ((TextView) header.getChildAt(1)).getText().toString());
		assertEquals("[1666.00, 150.00, 46.35, 11.27, 9.02]", column(pager, 1).toString());
		header.getChildAt(1).performClick();
		Servers.awaitAnswers();
		assertEquals("[浦发银行, 平安银行, 中国平安, 五粮液, 贵州茅台]", column(pager, 0).toString());
		// A tap on another column, 10, starts that column descending, from 2.00 to 0.70, instead
		// of carrying on the price order.
		header.getChildAt(10).performClick();
		Servers.awaitAnswers();
		assertEquals("[2.00, 1.50, 1.10, 0.80, 0.70]", column(pager, 10).toString());
		assertEquals("[平安银行, 中国平安, 浦发银行, 五粮液, 贵州茅台]", column(pager, 0).toString());
	}
}
