/*
 * Checks that a trade hub, opened by its menu code after a type 3 login as 20002, launches the
 * right child when one of its list items is clicked. The helper returns the intent the hub
 * started, so the test can read its extras.
 */
package com.wellebex.winner.application.hsactivity.trade.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.wellebex.winner.Screens;
import com.wellebex.winner.Servers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BankTradeActivityTest {

	@Before
	public void setUp() {
		Servers.reset();
		Screens.login("20002", "222222", 3);
	}

	/**
	 * Takes the hub's list as the first child of the content view, so the hub must lay out a
	 * ListView there. The position also serves as the item id.
	 */
	private static Intent open(String code, int position) {
		BankTradeActivity hub = Screens.open(code, BankTradeActivity.class, null);
		ListView list = (ListView) ((ViewGroup) hub.findViewById(android.R.id.content)).getChildAt(0);
		list.performItemClick(null, position, position);
		return shadowOf(hub).getNextStartedActivity();
	}

	@Test
	public void hubsOpenTheirChildrenByCode() {
		// Item 0 of hub 1-21-6 must lead to child code 1-21-6-1, with the bank flag set and its
		// own title.
		Intent transfer = open("1-21-6", 0);
		assertEquals("1-21-6-1", transfer.getStringExtra("next_activity_id"));
		assertTrue(transfer.getBooleanExtra("key_bank", false));
		assertEquals("银行转证券", transfer.getStringExtra("title"));
	}
}
