package com.wellebex.winner.application.hsactivity.trade.futures;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.Screens;
import com.wellebex.winner.Servers;
import com.wellebex.winner.application.hsactivity.trade.base.menu.ListActivity;
import com.wellebex.winner.util.ActivityNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FuturesMenuTest {

	@Test
	public void futuresMenuOpensEachScreenUnderItsCodeAndADealShowsInDetail() {
		Servers.reset();
		Screens.login("10001", "111111", 1);
		ListActivity menu = Robolectric.buildActivity(ListActivity.class, new Intent().putExtra("function_id", "2-8")).setup().get();
		ListView items = (ListView) shadowOf(menu).getContentView();
		String[] codes = {"2-8-4", "2-8-6", "2-8-8", "2-8-10"};
		Class<?>[] screens = {FuturesChaCheWeiTuo.class, FuturesChengJiaoActivity.class, FuturesChiCangActivity.class,
				FuturesLiShiChengjiaoActivity.class};
		Intent[] opened = new Intent[codes.length];
		for (int i = 0; i < codes.length; i++) {
			shadowOf(items).performItemClick(i);
			opened[i] = shadowOf(menu).getNextStartedActivity();
			assertEquals(screens[i].getName(), opened[i].getComponent().getClassName());
			assertEquals(codes[i], opened[i].getStringExtra("next_activity_id"));
		}
		FuturesChengJiaoActivity deals = Robolectric.buildActivity(FuturesChengJiaoActivity.class, opened[1]).setup().get();
		Servers.awaitAnswers();
		assertEquals("当日成交", deals.getTitle().toString());

		ActionResult deal = new ActionResult(103, 1506);
		deal.setValue("futures_code", "IF2609");
		deal.setValue("business_amount", "2");
		ActivityNavigator.openActivityWithRecord(deals, deal, new Intent().putExtra("dataset_index", 3), "2-8-6");
		FuturesDetailActivity detail = Robolectric.buildActivity(FuturesDetailActivity.class,
				new Intent().putExtra("dataset_index", 3)).setup().get();
		ListView fields = (ListView) detail.findViewById(R.id.trade_list);
		assertEquals("futures_code: IF2609\nbusiness_amount: 2",
				((TextView) fields.getAdapter().getView(0, null, fields)).getText().toString());
	}
}
