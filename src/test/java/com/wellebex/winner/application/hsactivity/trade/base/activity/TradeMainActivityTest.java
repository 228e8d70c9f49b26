package com.wellebex.winner.application.hsactivity.trade.base.activity;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.ListView;

import com.wellebex.winner.Screens;
import com.wellebex.winner.Servers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TradeMainActivityTest {

	/** Records the child the hook is asked to open. */
	public static class Hub extends TradeMainActivity {
		String opened;

		@Override
		protected void openFunction(String code, String title) {
			opened = code + " " + title;
		}
	}

	@Before
	public void setUp() {
		Servers.reset();
	}

	@Test
	public void listsTheChildrenOfItsCodeAndOpensOneByItsCode() {
		Hub hub = Screens.open("1-21-4", Hub.class, null);
		assertEquals("证券交易", hub.getTitle().toString());
		ListView list = (ListView) ((ViewGroup) hub.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(6, list.getAdapter().getCount());
		assertEquals("证券卖出", list.getAdapter().getItem(1));
		list.performItemClick(null, 2, 2);
		assertEquals("1-21-4-5 撤单", hub.opened);
	}
}
