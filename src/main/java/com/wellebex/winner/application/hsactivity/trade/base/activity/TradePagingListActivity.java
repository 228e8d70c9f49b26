/*
 * Queries a list page by page using a stack of page start positions, whose top is the page on
 * show. Create seeds the first page. Next pushes the start found in the last reply, previous pops,
 * and onConfirmClicked starts over; each then sends the query. onResultLoaded finds the next
 * page's start and updates the buttons and page label. A subclass's query must call
 * setPagingParams for the stack to take effect.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.os.Bundle;
import android.view.View;

import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list screen that queries page by page: setPagingParams puts request_num (the page size) and
 * position_str (where the page starts: the position_str of the last row before it) on the
 * query; the previous and next buttons turn the pages.
 */
public abstract class TradePagingListActivity extends TradeAbstractListActivity implements View.OnClickListener {
	/** The rows of a page. */
	public static final int PAGE_SIZE = 20;

	/** The start positions of the pages up to the one on show ("" for the first). */
	private final List<String> pageStarts = new ArrayList<String>();
	/**
	 * null when the last reply gave no next page. The next button then does nothing and is
	 * disabled.
	 */
	private String nextStart;

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.nav_next_btn && nextStart != null) {
			pageStarts.add(nextStart);
			sendQuery();
		} else if (v.getId() == R.id.nav_pre_btn && pageStarts.size() > 1) {
			pageStarts.remove(pageStarts.size() - 1);
			sendQuery();
		}
	}

	/** Queries again from the first page. */
	public void onConfirmClicked() {
		pageStarts.clear();
		// "" is the start of the first page.
		pageStarts.add("");
		sendQuery();
	}

	@Override
	protected void onResultLoaded(ActionResult result) {
		super.onResultLoaded(result);
		nextStart = null;
		// Only a full page can have a next one. With 20 rows, nextStart is the position_str of row
		// 19. With 12 rows it stays null. A last page of exactly 20 rows still enables next, and
		// that next page may come back empty.
		if (result.getRowCount() >= PAGE_SIZE) {
			// Leaves the result's cursor on its last row.
			result.setIndex(result.getRowCount() - 1);
			nextStart = result.getString("position_str");
		}
		// The page number shown is the stack size, so the first page is 1.
		findViewById(R.id.nav_pre_btn).setEnabled(pageStarts.size() > 1);
		findViewById(R.id.nav_next_btn).setEnabled(nextStart != null);
		((TextView) findViewById(R.id.current_page_index)).setText("第" + pageStarts.size() + "页");
	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		super.onWellebexCreate(savedInstanceState);
		// Seeds the stack before any query. setPagingParams reads its top and would fail on an
		// empty stack.
		pageStarts.add("");
		findViewById(R.id.paging_bar).setVisibility(View.VISIBLE);
		findViewById(R.id.nav_pre_btn).setOnClickListener(this);
		findViewById(R.id.nav_next_btn).setOnClickListener(this);
	}

	/** Puts the page on show on a query. */
	protected void setPagingParams(RecordSet request) {
		request.setValue("request_num", String.valueOf(PAGE_SIZE));
		// The start of the page on show, which is the top of the stack.
		request.setValue("position_str", pageStarts.get(pageStarts.size() - 1));
	}
}
