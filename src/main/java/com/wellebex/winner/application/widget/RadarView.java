/*
 * setTitles and setValues only store arrays. The labels are built by init, which onLayout posts
 * itself when there are titles but no children. onLayout places each label on a circle at 0.8 of
 * the half-size, while onDraw draws the rings and scores at 0.6, so the labels sit outside the
 * chart. Both use angle, which starts at the top and goes clockwise.
 */
package com.wellebex.winner.application.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

/**
 * A radar chart: one axis per title, a score of 0 to 5 on each (value i on the axis of title i),
 * drawn as a polygon over five rings. Each axis has a label (its title and score) that can be
 * tapped; the labels have the ids 1000, 1001 … in the order of the titles.
 */
public class RadarView extends ViewGroup implements View.OnClickListener {
	public static final int ITEM_ID_BASE = 1000;
	private static final int MAX_SCORE = 5;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private String[] titles = new String[0];
	private double[] values = new double[0];
	private RadarItemClickListener listener;

	public RadarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
	}

	/** Puts up the labels of the titles (again where they were removed). */
	public void init() {
		removeAllViews();
		for (int i = 0; i < titles.length; i++) {
			TextView label = new TextView(getContext());
			label.setId(ITEM_ID_BASE + i);
			label.setGravity(Gravity.CENTER);
			label.setTextColor(Color.DKGRAY);
			// The score is shown as a whole number in US format, so 3.6 shows as "4分"; a title
			// without a value shows only the title.
			label.setText(i < values.length ? String.format(Locale.US, "%s\n%.0f分", titles[i], values[i]) : titles[i]);
			label.setOnClickListener(this);
			addView(label);
		}
	}

	@Override
	public void onClick(View v) {
		if (listener != null) {
			listener.onClick(v);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int n = titles.length;
		// Fewer than three axes make no polygon, so nothing is drawn, though the labels are still
		// laid out.
		if (n < 3) {
			return;
		}
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		float radius = Math.min(cx, cy) * 0.6f;
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.LTGRAY);
		for (int ring = 1; ring <= MAX_SCORE; ring++) {
			// Ring k has k/5 of the chart radius, so ring 2 sits at 0.4 of it.
			canvas.drawPath(polygon(cx, cy, radius * ring / MAX_SCORE, null), paint);
		}
		// Scores are drawn only when there is exactly one per title; any other count shows the
		// rings alone.
		if (values.length == n) {
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.argb(128, 230, 60, 40));
			canvas.drawPath(polygon(cx, cy, radius, values), paint);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		if (getChildCount() == 0 && titles.length > 0) {
			// Posted rather than run here, so no views are added during this layout pass; addView
			// then asks for a new layout, which places the labels.
			post(this::init);
			return;
		}
		float cx = (r - l) / 2f;
		float cy = (b - t) / 2f;
		float radius = Math.min(cx, cy) * 0.8f;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Measured without constraints, so each label takes its text's natural size, and its
			// centre is put on its axis.
			child.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
			double angle = angle(i);
			// Example: on a 400 by 300 view the radius is 120, and label 0 at angle -π/2 is
			// centred at (200, 30).
			int x = (int) (cx + radius * Math.cos(angle)) - child.getMeasuredWidth() / 2;
			int y = (int) (cy + radius * Math.sin(angle)) - child.getMeasuredHeight() / 2;
			child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
		}
	}

	private double angle(int i) {
		// With four titles this gives -90°, 0°, 90° and 180°. Screen y grows downward, so the axes
		// run top, right, bottom, left, which is clockwise.
		return -Math.PI / 2 + 2 * Math.PI * i / titles.length;
	}

	/** The polygon of the scores (or of the ring at radius, where scores is null). */
	private Path polygon(float cx, float cy, float radius, double[] scores) {
		Path path = new Path();
		for (int i = 0; i < titles.length; i++) {
			// Scores are capped at 5, so a vertex never goes past the outer ring; a score of 2.5
			// sits at half the radius.
			float r = scores == null ? radius : (float) (radius * Math.min(scores[i], MAX_SCORE) / MAX_SCORE);
			float x = (float) (cx + r * Math.cos(angle(i)));
			float y = (float) (cy + r * Math.sin(angle(i)));
			if (i == 0) {
				path.moveTo(x, y);
			} else {
				path.lineTo(x, y);
			}
		}
		// Closing the path joins the last vertex back to the first.
		path.close();
		return path;
	}

	public void setOnItemClickListener(RadarItemClickListener listener) {
		this.listener = listener;
	}

	public void setTitles(String[] titles) {
		this.titles = titles;
	}

	/** The scores, one per title in the order of the titles. */
	public void setValues(double[] values) {
		this.values = values;
	}
}
