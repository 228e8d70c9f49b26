/*
 * Builds one stock row in code: a HorizontalSwipeView holding two side-by-side rows with the same
 * layout, whose text and marker views are kept in fields so the list can fill both sides. The loop
 * builds that layout twice. Side 0 fills the front fields and adds the code text, and side 1 fills
 * the mirror fields.
 */
package com.wellebex.winner.application.base.viewImpl.MyStockView;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of a stock row: the front (name, tags, marker, code, price, change) and, swiped to,
 * its mirror on the other side (the same without the code).
 */
final class StockItemHolder {
	final HorizontalSwipeView itemView;
	TextView nameText;
	TextView mirrorNameText;
	TextView codeText;
	TextView priceText;
	TextView mirrorPriceText;
	TextView changeText;
	TextView mirrorChangeText;
	TextView tagOneText;
	TextView mirrorTagOneText;
	TextView tagTwoText;
	TextView mirrorTagTwoText;
	View markerView;
	View mirrorMarkerView;

	StockItemHolder(Context context, MyStockBaseView owner) {
		itemView = new HorizontalSwipeView(context, owner);
		// Each side is exactly one screen wide, so the swipe scrolls by one screen: on a 1080 px
		// screen the pair is 2160 px wide and the scroll runs from 0 to 1080.
		int width = context.getResources().getDisplayMetrics().widthPixels;
		LinearLayout sides = new LinearLayout(context);
		itemView.addView(sides);
		for (int side = 0; side < 2; side++) {
			LinearLayout row = new LinearLayout(context);
			row.setGravity(Gravity.CENTER_VERTICAL);
			row.setPadding(16, 12, 16, 12);
			row.setBackgroundColor(side == 0 ? 0xFFFFFFFF : 0xFFF5F5F5);
			sides.addView(row, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
			LinearLayout name = new LinearLayout(context);
			name.setOrientation(LinearLayout.VERTICAL);
			// Weights 2, 1 and 1 give the name half the row and the price and change a quarter
			// each, before the change's left margin.
			row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
			TextView nameView = new TextView(context);
			name.addView(nameView);
			LinearLayout tags = new LinearLayout(context);
			tags.setGravity(Gravity.CENTER_VERTICAL);
			name.addView(tags);
			TextView tagOne = new TextView(context);
			TextView tagTwo = new TextView(context);
			View marker = new View(context);
			marker.setBackgroundColor(0xFFC62828);
			tags.addView(tagOne);
			tags.addView(tagTwo);
			// The marker is a fixed 8 by 24 px bar placed after the two tags.
			tags.addView(marker, new LinearLayout.LayoutParams(8, 24));
			TextView price = new TextView(context);
			price.setGravity(Gravity.RIGHT);
			row.addView(price, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			TextView change = new TextView(context);
			change.setGravity(Gravity.CENTER);
			LinearLayout.LayoutParams changeParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
			changeParams.leftMargin = 16;
			row.addView(change, changeParams);
			if (side == 0) {
				// Only the front gets a code text, added to the tag line after the marker.
				codeText = new TextView(context);
				tags.addView(codeText);
				nameText = nameView;
				tagOneText = tagOne;
				tagTwoText = tagTwo;
				markerView = marker;
				priceText = price;
				changeText = change;
			} else {
				mirrorNameText = nameView;
				mirrorTagOneText = tagOne;
				mirrorTagTwoText = tagTwo;
				mirrorMarkerView = marker;
				mirrorPriceText = price;
				mirrorChangeText = change;
			}
		}
	}
}
