package com.wellebex.winner.application.hsactivity.trade.futures;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.wellebex.winner.Screens;
import com.wellebex.winner.Servers;
import com.wellebex.winner.application.hsactivity.trade.base.menu.ListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FuturesMenuTest {

	@Test
	public void futuresMenuOpensEachScreenUnderItsCode() {
		Servers.reset();
		Screens.login("10001", "111111", 1);
		ListActivity menu = Robolectric.buildActivity(ListActivity.class, new Intent().putExtra("function_id", "2-8")).setup().get();
		ListView items = (ListView) shadowOf(menu).getContentView();
		String[] codes = {"2-8-2", "2-8-4", "2-8-6", "2-8-8", "2-8-10", "2-8-12"};
		Class<?>[] screens = {FuturesKuaiSuWeiTuoActivity.class, FuturesChaCheWeiTuo.class, FuturesChengJiaoActivity.class,
				FuturesChiCangActivity.class, FuturesLiShiChengjiaoActivity.class, BillActivity.class};
		Intent[] opened = new Intent[codes.length];
		for (int i = 0; i < codes.length; i++) {
			shadowOf(items).performItemClick(i);
			opened[i] = shadowOf(menu).getNextStartedActivity();
			assertEquals(screens[i].getName(), opened[i].getComponent().getClassName());
			assertEquals(codes[i], opened[i].getStringExtra("next_activity_id"));
		}
		FuturesChengJiaoActivity deals = Robolectric.buildActivity(FuturesChengJiaoActivity.class, opened[2]).setup().get();
		Servers.awaitAnswers();
		assertEquals("当日成交", deals.getTitle().toString());
	}
}
