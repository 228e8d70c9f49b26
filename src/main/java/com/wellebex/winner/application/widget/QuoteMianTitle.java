/*
 * Titles given to setTitles take effect only when refresh rebuilds the child views, and setCurrent
 * styles those children, so it should be called after refresh. Each title is an equal-width
 * TextView. Its click reports its index to the listener, which is read at click time, so a
 * listener set after refresh is still used.
 */
package com.wellebex.winner.application.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.stockwinner.zxzq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The quote tab's title bar: one title per page, the current one marked; a tap on a title tells
 * the listener its index.
 */
public class QuoteMianTitle extends LinearLayout {

	/** Told the index of the title tapped. */
	public interface OnTitleClickListener {
		void onTitleClick(int index);
	}

	private List<String> titles = new ArrayList<String>();
	private OnTitleClickListener listener;

	public QuoteMianTitle(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	/** Builds a title view for each title. */
	public void refresh() {
		// Old title views are removed first, so calling this again never duplicates titles.
		removeAllViews();
		for (int i = 0; i < titles.size(); i++) {
			// Copied into a final local so each click listener keeps its own index.
			final int index = i;
			TextView title = new TextView(getContext());
			title.setText(titles.get(i));
			title.setGravity(Gravity.CENTER);
			// The padding values are in pixels, not dp.
			title.setPadding(0, 16, 0, 16);
			title.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.onTitleClick(index);
					}
				}
			});
			// Zero width with weight 1 gives every title an equal share of the bar.
			addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
	}

	/** Marks the title of the page the pager shows most of (index plus the offset scrolled). */
	public void setCurrent(int index, float offset) {
		// Example: index 1 with offset 0.6 rounds to 2, so the next title is marked once more than
		// half of its page shows; with offset 0.4 it stays 1.
		int current = Math.round(index + offset);
		for (int i = 0; i < getChildCount(); i++) {
			// The cast holds because refresh adds only TextViews.
			TextView title = (TextView) getChildAt(i);
			title.setSelected(i == current);
			title.setTextColor(getResources().getColor(i == current ? R.color.tab_text_selected : R.color.tab_text_normal));
			title.setBackgroundColor(getResources().getColor(i == current ? R.color.tab_selected : R.color.tab_normal));
		}
	}

	public void setOnTitleClickListener(OnTitleClickListener listener) {
		this.listener = listener;
	}

	public void setTitles(List<String> titles) {
		// The list is held, not copied, so later changes to it show at the next refresh.
		this.titles = titles;
	}
}
