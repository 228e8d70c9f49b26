/*
 * Checks how ActivityNavigator turns a function code into a started screen. A group code opens
 * ListActivity on the children of the given function_id. A page code opens the history page with
 * its business class. An unknown code starts nothing and shows a toast, and the session-switch
 * code logs out and goes back to login. Each test drives the navigator from a plain host activity
 * and reads the started intent from the host's shadow. It then builds the target screen from that
 * intent to check what the screen does with it.
 */
package com.wellebex.winner.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Servers;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeHistroyPage;
import com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.SwitchSessionActivity;
import com.wellebex.winner.application.hsactivity.trade.base.menu.ListActivity;
import com.wellebex.winner.application.hsactivity.trade.xianjinbao.HistoryBenefitActivity;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.DetailQueryActivity;
import com.wellebex.winner.data.trade.TradeSessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityNavigatorTest {
	private Activity host;

	@Before
	public void setUp() {
		Servers.reset();
		host = Robolectric.setupActivity(Activity.class);
	}

	/**
	 * Returns the intent the navigator started, or null when it started none, as for an unknown
	 * code.
	 */
	private Intent open(String code, Intent intent) {
		ActivityNavigator.openActivity(host, code, intent);
		return shadowOf(host).getNextStartedActivity();
	}

	@Test
	public void groupOfTheTradeMenuListsItsChildrenAndOpensTheOneTapped() {
		// Code 1-21-63 opens the list screen, and function_id chooses whose children it lists.
		// tradeType and title_name are passed through to the list.
		Intent listIntent = open("1-21-63", new Intent().putExtra("function_id", "1-21-17").putExtra("tradeType", 1)
				.putExtra("title_name", "现金宝"));
		ListActivity list = Robolectric.buildActivity(ListActivity.class, listIntent).setup().get();
		assertEquals("现金宝", list.getTitle().toString());
		ListView rows = (ListView) shadowOf(list).getContentView();
		assertEquals(11, rows.getAdapter().getCount());
		assertEquals("历史收益", rows.getAdapter().getItem(2));
		// Row 2 is the child 1-21-17-3, the same code MenuRegistryTest maps to
		// HistoryBenefitActivity. The started intent carries that code as next_activity_id and
		// keeps the list's tradeType 1.
		shadowOf(rows).performItemClick(2);
		Intent opened = shadowOf(list).getNextStartedActivity();
		assertEquals(HistoryBenefitActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("1-21-17-3", opened.getStringExtra("next_activity_id"));
		assertEquals(1, opened.getIntExtra("tradeType", 0));
		HistoryBenefitActivity screen = Robolectric.buildActivity(HistoryBenefitActivity.class, opened).setup().get();
		assertEquals("历史收益", screen.getTitle().toString());
	}

	@Test
	public void childWithChildrenOpensAsAnotherList() {
		Intent listIntent = open("1-21-63", new Intent().putExtra("function_id", "1-21-4"));
		ListActivity list = Robolectric.buildActivity(ListActivity.class, listIntent).setup().get();
		ListView rows = (ListView) shadowOf(list).getContentView();
		// Index 4 is a child with children of its own, so tapping it starts another ListActivity
		// on 1-21-4-27 instead of a screen.
		int adequacy = 4;
		assertEquals("适当性管理", rows.getAdapter().getItem(adequacy));
		shadowOf(rows).performItemClick(adequacy);
		Intent opened = shadowOf(list).getNextStartedActivity();
		assertEquals(ListActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("1-21-4-27", opened.getStringExtra("function_id"));
		assertEquals("适当性管理", opened.getStringExtra("title_name"));
	}

	@Test
	public void pageCodeOpensItsPageWithItsBusiness() {
		Intent opened = open("1-21-56-8", new Intent());
		assertEquals(WinnerTradeHistroyPage.class.getName(), opened.getComponent().getClassName());
		// The business class is passed by name as a string extra, not as a class.
		assertEquals(DetailQueryActivity.class.getName(), opened.getStringExtra("business_class"));
		assertEquals("信金保明细查询", opened.getStringExtra("title_name"));
	}

	@Test
	public void unknownCodeOpensNothing() {
		assertNull(open("1-21-4-99", new Intent()));
		assertEquals("该功能暂未开放", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void switchingTheSessionLeavesTheLoginAndOpensTheLogin() {
		// A real login through the screen creates a current session, so the switch below has
		// something to clear.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("tradeType", 1)).setup().get();
		((EditText) login.findViewById(R.id.trade_account)).setText("10001");
		((EditText) login.findViewById(R.id.password)).setText("111111");
		login.findViewById(R.id.trade_login_btn).performClick();
		Servers.awaitAnswers();
		TradeSessionManager manager = AppContextHolder.getInstance().getTradeManager();
		assertEquals("10001", manager.getCurrentSession().getFundAccount());

		Intent switchIntent = open("1-21-10", new Intent());
		Activity switcher = Robolectric.buildActivity(SwitchSessionActivity.class, switchIntent).setup().get();
		// Merely creating SwitchSessionActivity clears the current account and all login accounts.
		// It then starts LoginActivity with the same tradeType 1 and finishes itself.
		assertNull(manager.getCurrentAccount());
		assertTrue(manager.getLoginAccounts().isEmpty());
		Intent opened = shadowOf(switcher).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals(1, opened.getIntExtra("tradeType", 0));
		assertTrue(switcher.isFinishing());
	}
}
