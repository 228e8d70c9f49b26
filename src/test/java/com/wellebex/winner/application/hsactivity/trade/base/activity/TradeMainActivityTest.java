package com.wellebex.winner.application.hsactivity.trade.base.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.wellebex.winner.application.hsactivity.trade.stock.STWithdrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TradeMainActivityTest {

	@Test
	public void listsTheChildrenOfItsCodeAndOpensOneByItsCode() {
		TradeMainActivity hub = Robolectric.buildActivity(TradeMainActivity.class,
				new Intent().putExtra("next_activity_id", "1-21-4").putExtra("title_name", "证券交易")).setup().get();
		assertEquals("证券交易", hub.getTitle().toString());
		ListView list = (ListView) ((ViewGroup) hub.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(6, list.getAdapter().getCount());
		assertEquals("证券卖出", list.getAdapter().getItem(1));
		list.performItemClick(null, 2, 2);
		Intent opened = shadowOf(hub).getNextStartedActivity();
		assertEquals(STWithdrawActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("撤单", opened.getStringExtra("title_name"));
	}
}
