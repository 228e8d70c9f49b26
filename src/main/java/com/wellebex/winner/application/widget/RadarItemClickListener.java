/*
 * Single-method callback that RadarView hands each tapped label view to.
 */
package com.wellebex.winner.application.widget;

import android.view.View;

/** Told of a tap on an item of a RadarView; the view's id is 1000 plus the item's index. */
public interface RadarItemClickListener {
	void onClick(View v);
}
