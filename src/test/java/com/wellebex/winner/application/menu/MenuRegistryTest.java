/*
 * Checks the menu registry that maps function codes to screens. A code gives its item with its
 * activity class and title, a page code also gives the business class it shows, and an unknown or
 * null code gives null. The second test rebuilds the singleton to show that which codes exist
 * depends on the app_type setting when the registry is built.
 */
package com.wellebex.winner.application.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.wellebex.winner.Screens;
import com.wellebex.winner.application.hsactivity.register.PhoneNumLoginActivity;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeHistroyPage;
import com.wellebex.winner.application.hsactivity.trade.xianjinbao.HistoryBenefitActivity;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.DetailQueryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MenuRegistryTest {

	@Test
	public void codeGivesItsScreenAndTitleAndAnUnknownCodeNothing() {
		MenuRegistry registry = MenuRegistry.getInstance();
		MenuItem item = registry.findItem("1-21-17-3");
		assertEquals(HistoryBenefitActivity.class, item.getActivityClass());
		assertEquals("历史收益", item.getTitle());
		MenuPageItem page = (MenuPageItem) registry.findItem("1-21-56-8");
		assertEquals(WinnerTradeHistroyPage.class, page.getActivityClass());
		assertEquals(DetailQueryActivity.class, page.getBusinessClass());
		assertNull(registry.findItem("1-21-4-99"));
		assertNull(registry.findItem(null));
	}

	@Test
	public void registrationFollowsTheAppType() throws Exception {
		// getInstance keeps one registry in the private static field instance, so clearing that
		// field makes the next call build a new registry from the current settings. Renaming the
		// field makes getDeclaredField throw NoSuchFieldException and fails the test.
		Field instance = MenuRegistry.class.getDeclaredField("instance");
		instance.setAccessible(true);
		try {
			instance.set(null, null);
			assertEquals(PhoneNumLoginActivity.class, MenuRegistry.getInstance().findItem("1-3").getActivityClass());
			Screens.setting("app_type", "fzzq");
			instance.set(null, null);
			assertNull(MenuRegistry.getInstance().findItem("1-3"));
			assertNotNull(MenuRegistry.getInstance().findItem("1-21-1"));
		} finally {
			// Cleared again so that a later getInstance builds afresh instead of reusing the
			// registry built under fzzq.
			instance.set(null, null);
		}
	}
}
