/*
 * Checks the launcher's tab bar: three tabs, the quote tab current at start, a click on the third
 * child selecting the trade tab, and an unknown tab name leaving the current tab as it was.
 */
package com.wellebex.winner.application.hsactivity.hsmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import com.wellebex.stockwinner.zxzq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HsMainActivityTest {

	@Test
	public void launcherShowsItsTabBarAndSwitchesTabs() {
		HsMainActivity activity = Robolectric.setupActivity(HsMainActivity.class);
		LinearLayout tabs = (LinearLayout) activity.findViewById(R.id.hs_main_tabs);
		assertEquals(3, tabs.getChildCount());
		assertEquals("quote", activity.getCurrentTab());
		// Child index 2 is the trade tab; after the click its view must also be marked selected.
		tabs.getChildAt(2).performClick();
		assertEquals("trade", activity.getCurrentTab());
		assertTrue(tabs.getChildAt(2).isSelected());
		activity.switchTab("none");
		assertEquals("trade", activity.getCurrentTab());
	}
}
