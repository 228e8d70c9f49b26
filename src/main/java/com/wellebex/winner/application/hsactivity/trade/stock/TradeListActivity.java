/*
 * Builds the rows of a list screen from views of T and can send its query again on a timer. A
 * recycled row of the button-row type is reused; otherwise a new row is made by reflection from
 * the type argument the concrete subclass gives. The timer runs on the main looper.
 * startAutoRefresh stores the interval and schedules the query, and each run schedules itself
 * again. onPause stops it, and onResume restarts it with the stored interval.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeButtonView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A list screen whose rows are views of type T: up to six values of the row and, where
 * actionEnabled, a button named getActionName(). The button's tag is the row's position and its
 * click goes to getActionClickListener().
 */
public abstract class TradeListActivity<T extends SixTradeButtonView> extends TradeAbstractListActivity {
	/** Whether the rows show their action button. */
	protected boolean actionEnabled;
	/**
	 * Bound to the main looper, so sendQuery and the rescheduling run on the UI thread.
	 */
	private final Handler refreshHandler = new Handler(Looper.getMainLooper());
	private final Runnable refreshRunnable = new Runnable() {
		@Override
		public void run() {
			sendQuery();
			// Posting itself again keeps the query repeating every refreshSeconds until its
			// callbacks are removed.
			refreshHandler.postDelayed(this, refreshSeconds * 1000L);
		}
	};
	/**
	 * Stays zero until startAutoRefresh is called, so onResume starts no timer on a screen that
	 * never asked for one.
	 */
	private int refreshSeconds;

	/** The listener of the rows' action buttons. */
	public View.OnClickListener getActionClickListener() {
		return null;
	}

	/** The name of the row action, on the rows' buttons. */
	public String getActionName() {
		return "操作";
	}

	@Override
	protected View getRowView(int position, View convertView, ViewGroup parent) {
		SixTradeButtonView row = convertView instanceof SixTradeButtonView ? (SixTradeButtonView) convertView : createRowView();
		fillColumns(row.getInfoLayout(), false);
		Button button = row.getActionButton();
		button.setVisibility(actionEnabled ? View.VISIBLE : View.GONE);
		button.setText(getActionName());
		// The tag carries the row's position, so the one shared listener can tell which row was
		// tapped.
		button.setTag(Integer.valueOf(position));
		button.setOnClickListener(getActionClickListener());
		return row;
	}

	/** A new row of the type the screen names for T. */
	private SixTradeButtonView createRowView() {
		Class<?> rowClass = SixTradeButtonView.class;
		// Walks up the superclass chain until it meets TradeListActivity<X>, so a subclass of a
		// subclass still finds X. With no such superclass, the base SixTradeButtonView is built.
		for (Type type = getClass().getGenericSuperclass(); type != null;) {
			if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == TradeListActivity.class) {
				rowClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
				break;
			}
			type = type instanceof Class ? ((Class<?>) type).getGenericSuperclass()
					: ((Class<?>) ((ParameterizedType) type).getRawType()).getGenericSuperclass();
		}
		try {
			return (SixTradeButtonView) rowClass.getConstructor(android.content.Context.class).newInstance(this);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(rowClass + " has no (Context) constructor", e);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		refreshHandler.removeCallbacks(refreshRunnable);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (refreshSeconds > 0) {
			startAutoRefresh(refreshSeconds);
		}
	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		super.onWellebexCreate(savedInstanceState);
		setFixedColumns(SixTradeButtonView.MAX_INFO);
	}

	/** Sends the query again in so many seconds, and so on while the screen shows. */
	protected void startAutoRefresh(int seconds) {
		refreshSeconds = seconds;
		// Removing first leaves a single pending run when this is called again, for example from
		// onResume.
		refreshHandler.removeCallbacks(refreshRunnable);
		refreshHandler.postDelayed(refreshRunnable, seconds * 1000L);
	}
}
