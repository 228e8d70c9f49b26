package com.wellebex.winner.application.hsactivity.hsmain;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Servers;
import com.wellebex.winner.application.hsactivity.quote.main.view.FundsMainView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
			ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
			texts.add(((TextView) row.getChildAt(column)).getText().toString());
		}
		return texts;
	}

	@Test
	public void pagerHoldsTheSettingsMarketsAndATitleTurnsToItsList() {
		ViewGroup titles = (ViewGroup) activity.findViewById(R.id.quote_main_title);
		List<String> shown = new ArrayList<String>();
		for (int i = 0; i < titles.getChildCount(); i++) {
			shown.add(((TextView) titles.getChildAt(i)).getText().toString());
		}
		assertEquals("[沪深, 沪港通, 深港通, 基金, 债券, 更多]", shown.toString());
		assertEquals(6, pager.getAdapter().getCount());
		titles.getChildAt(3).performClick();
		Servers.awaitAnswers();
		assertEquals(3, pager.getCurrentItem());
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (pager.getChildAt(i) instanceof FundsMainView) {
				assertEquals("[沪深300ETF]", column(pager.getChildAt(i), 0).toString());
				return;
			}
		}
		throw new AssertionError("no funds page");
	}

	@Test
	public void marketListSortsByTheTappedColumnAndTurnsTheOrderOnASecondTap() {
		assertEquals("[中国平安, 浦发银行, 五粮液, 贵州茅台, 平安银行]", column(pager, 0).toString());
		ViewGroup header = (ViewGroup) find(pager).getParent();
		header = (ViewGroup) header.getChildAt(0);
		header.getChildAt(1).performClick();
		Servers.awaitAnswers();
		assertEquals("最新↓", ((TextView) header.getChildAt(1)).getText().toString());
		assertEquals("[1666.00, 150.00, 46.35, 11.27, 9.02]", column(pager, 1).toString());
		header.getChildAt(1).performClick();
		Servers.awaitAnswers();
		assertEquals("[浦发银行, 平安银行, 中国平安, 五粮液, 贵州茅台]", column(pager, 0).toString());
	}
}
