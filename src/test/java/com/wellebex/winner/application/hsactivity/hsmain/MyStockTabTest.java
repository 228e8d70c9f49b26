/*
 * Tests the my-stock tab against the reset seed data: its list of the user's stocks with quotes,
 * sorting by a header tap, the banner's page and a Hong Kong row's page. Each test starts from a
 * fresh launcher switched to this tab, with the tab's root view taken as the main frame's first
 * child. Waiting goes through settle, which drains the background thread before waiting for
 * network answers.
 */
package com.wellebex.winner.application.hsactivity.hsmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.trade.NetVoteMotionGuangDa;
import com.wellebex.winner.model.StockItem;
import com.wellebex.winner.Servers;
import com.wellebex.winner.util.AsyncExecutors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MyStockTabTest {
	private HsMainActivity activity;
	private ViewGroup tab;

	@Before
	public void setUp() throws Exception {
		Servers.reset();
		activity = Robolectric.setupActivity(HsMainActivity.class);
		activity.switchTab(HsMainActivity.TAB_MYSTOCK);
		settle();
		tab = (ViewGroup) ((ViewGroup) activity.findViewById(com.wellebex.stockwinner.zxzq.R.id.main_fl)).getChildAt(0);
	}

	/** Waits for the background thread's requests and their answers. */
	private static void settle() throws Exception {
		// AsyncExecutors runs one task at a time in submission order, so the countdown runs only
		// after every task queued before it. The await gives up after five seconds without
		// failing, and awaitAnswers then handles what those tasks sent.
		CountDownLatch done = new CountDownLatch(1);
		AsyncExecutors.getExecutor().execute(done::countDown);
		done.await(5, TimeUnit.SECONDS);
		Servers.awaitAnswers();
	}

	/**
	 * Depth-first search for the first ListView under a view, or null when there is none.
	 */
	private static ListView list(View view) {
		if (view instanceof ListView) {
			return (ListView) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			ListView found = list(((ViewGroup) view).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Each row's name, price and change. */
	private List<String> rows() {
		ListView list = list(tab);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			Object item = list.getAdapter().getItem(i);
			// Entries whose item is null are not stock rows and are left out, so the adapter can
			// have more positions than there are rows.
			if (item == null) {
				continue;
			}
			// Each row is built fresh with a null convertView; its first child's first child holds
			// the name group, the price and the change, in that order.
			ViewGroup front = (ViewGroup) ((ViewGroup) ((ViewGroup) list.getAdapter().getView(i, null, list)).getChildAt(0)).getChildAt(0);
			TextView name = (TextView) ((ViewGroup) front.getChildAt(0)).getChildAt(0);
			rows.add(name.getText() + " " + ((TextView) front.getChildAt(1)).getText() + " " + ((TextView) front.getChildAt(2)).getText());
		}
		return rows;
	}

	@Test
	public void showsTheUsersStocksWithQuotesAndSortsByATappedColumn() throws Exception {
		assertEquals("[浦发银行 9.02 +2.50%, 平安银行 11.27 -2.00%, 贵州茅台 1666.00 -2.00%, 腾讯控股 391.40 +3.00%]", rows().toString());
		ViewGroup header = (ViewGroup) tab.getChildAt(1);
		// Header child 1 is the price column; one tap sorts by it descending and adds a down arrow
		// to its title, so 1666.00 comes first and 9.02 last.
		header.getChildAt(1).performClick();
		settle();
		assertEquals("最新↓", ((TextView) header.getChildAt(1)).getText().toString());
		assertEquals("[贵州茅台 1666.00 -2.00%, 腾讯控股 391.40 +3.00%, 平安银行 11.27 -2.00%, 浦发银行 9.02 +2.50%]", rows().toString());
		header.getChildAt(3).performClick();
		settle();
		// The first tap on the change column sorts descending and the second ascending with an up
		// arrow; two rows share -2.00%, so only the first and last rows are pinned.
		header.getChildAt(3).performClick();
		settle();
		assertEquals("涨跌幅↑", ((TextView) header.getChildAt(3)).getText().toString());
		assertTrue(rows().get(0).startsWith("贵州茅台") && rows().get(3).startsWith("腾讯控股"));
		// A third tap on the same column clears the arrow and returns the seed order.
		header.getChildAt(3).performClick();
		settle();
		assertEquals("涨跌幅", ((TextView) header.getChildAt(3)).getText().toString());
		assertEquals("[浦发银行 9.02 +2.50%, 平安银行 11.27 -2.00%, 贵州茅台 1666.00 -2.00%, 腾讯控股 391.40 +3.00%]", rows().toString());
	}

	@Test
	public void bannerOpensItsPageWithTheClientsEncryptedInfo() throws Exception {
		// The banner is the tab's first child and must be visible before it is tapped.
		ImageView banner = (ImageView) tab.getChildAt(0);
		assertEquals(View.VISIBLE, banner.getVisibility());
		banner.performClick();
		Servers.awaitAnswers();
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals("1-65", page.getStringExtra("next_activity_id"));
		assertEquals("理财产品", page.getStringExtra("title_name"));
		// Only the URL's fixed start is checked, since the content parameter after it is encrypted
		// text.
		assertTrue(page.getStringExtra("url").startsWith("https://www.example.com/licai?content="));
	}

	@Test
	public void hongKongStockRowOpensItsF10Page() throws Exception {
		ListView list = list(tab);
		// Position 1 is not a Hong Kong stock and its click starts nothing; position 4 is code
		// 00700, and its click opens NetVoteMotionGuangDa with the StockItem as the stock_key
		// extra.
		list.getAdapter().getView(1, null, list).performClick();
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
		list.getAdapter().getView(4, null, list).performClick();
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals(NetVoteMotionGuangDa.class.getName(), page.getComponent().getClassName());
		assertEquals("00700", ((StockItem) page.getSerializableExtra("stock_key")).getCode());
	}
}
