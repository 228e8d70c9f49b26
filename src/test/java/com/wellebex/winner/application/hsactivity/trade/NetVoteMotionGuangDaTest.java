/*
 * Opens NetVoteMotionGuangDa twice. The first time a StockItem is passed under stock_key, so the
 * page titles itself F10 and loads a URL ending in that stock's code into its web view. The second
 * time the intent carries no stock, and a full Back key press must leave the page finishing.
 */
package com.wellebex.winner.application.hsactivity.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.wellebex.winner.model.StockItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetVoteMotionGuangDaTest {

	@Test
	public void showsTheF10PageOfTheStockItIsGiven() {
		// The code 00700 given to StockItem is the value that appears as the code query parameter
		// of the loaded URL.
		NetVoteMotionGuangDa page = Robolectric.buildActivity(NetVoteMotionGuangDa.class,
				new Intent().putExtra("stock_key", new StockItem("00700", "腾讯控股"))).setup().get();
		assertEquals("F10", page.getTitle().toString());
		assertEquals("https://f10.example.com/hk/index.html?code=00700", shadowOf(page.webView).getLastLoadedUrl());

		// opened with no stock, it loads nothing and Back leaves it
		page = Robolectric.buildActivity(NetVoteMotionGuangDa.class, new Intent().putExtras(new Bundle())).setup().get();
		// Sends both DOWN and UP, as a real key press does; the assertion only needs the activity
		// to be finishing afterwards.
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(page.isFinishing());
	}
}
