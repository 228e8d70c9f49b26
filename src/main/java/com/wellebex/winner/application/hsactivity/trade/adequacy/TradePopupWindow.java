/*
 * Base for the adequacy popups. The constructor sizes a full-width window running from the visible
 * frame's top to the bottom of the display, inflates the subclass layout, then calls initViews and
 * onViewReady, so those hooks and getLayoutResId run before a subclass constructor body.
 * Subclasses read their input through getIntentSafe. Callers set a JumpCallback and then call
 * show. dismiss clears the popup's pending handler messages.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.content.Intent;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractTradeActivity;
import com.wellebex.winner.model.TradeSession;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.util.BaseCallback;

public abstract class TradePopupWindow extends PopupWindow {
	protected AbstractTradeActivity activity;
	private int screenWidth;
	private int popupHeight;
	private int topOffset;
	private View contentView;
	private int contentHeight;
	protected JumpCallback callback;
	// 执行网络请求的消息Handler
	protected BaseCallback handler;
	private Intent intent;

	public TradePopupWindow(AbstractTradeActivity activity, Intent intent) {
		super();
		// Created before anything else, so dismiss always has a handler to clear.
		this.handler = new DialogHandler(this);
		this.activity = activity;
		this.intent = intent;

		Display display = this.activity.getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();

		int fullScreenHeight = display.getHeight();

		Rect r = new Rect();
		Window window = this.activity.getWindow();
		window.getDecorView().getWindowVisibleDisplayFrame(r);
		topOffset = r.top;

		// A 1920 pixel display whose visible frame starts at 75 gives a 1845 pixel popup.
		popupHeight = fullScreenHeight - topOffset;

		contentHeight = fullScreenHeight - popupHeight - AppUtil.dip2px(70f);

		setWidth(screenWidth);
		setHeight(popupHeight);

		// Called while the superclass is still being built, so an override must not depend on
		// subclass fields.
		int layoutResId = getLayoutResId();
		contentView = LayoutInflater.from(this.activity).inflate(layoutResId,
				null);
		setContentView(contentView);
		setFocusable(true);
		setTouchable(true);
		setTouchable(true);

		setTouchInterceptor(new OutsideTouchListener(this));

		initViews();
		onViewReady();
	}

	protected static TradeSession getAccountInfo() {
		return AppContextHolder.getInstance().getTradeManager()
				.getCurrentSession();
	}

	protected abstract int getLayoutResId();

	/**
	 * Looks inside this popup's inflated view, not the activity's views.
	 */
	protected final View findView(int id) {
		return contentView.findViewById(id);
	}

	protected final void setTextView(int id, String text) {
		TextView tv = (TextView) findView(id);
		tv.setText(text);
	}

	protected void onResponse(NetworkResponse response) {

	}

	public final void setCallback(final JumpCallback jumpCallback) {
		callback = jumpCallback;
	}

	protected final void runOnUi(Runnable runnable) {
		activity.runOnUiThread(runnable);
	}

	protected void initViews() {
		final TextView tvTitle = (TextView) contentView
				.findViewById(R.id.title_text);
		tvTitle.setText(getTitle());
		View tvBack = contentView
				.findViewById(R.id.left_back_button);
		tvBack.setOnClickListener(new DismissClickListener(this));
	}

	protected void onPrepare() {

	}

	protected void onViewReady() {

	}

	public void dismiss() {
		// A null token removes every pending callback and message, so a reply that arrives late is
		// not handled for a closed popup.
		handler.removeCallbacksAndMessages(null);
		super.dismiss();
	}

	protected CharSequence getTitle() {
		return "";
	}

	/**
	 * Never returns null; a missing intent yields a new empty one, so extras read as null or their
	 * given default, and anything written to it is lost.
	 */
	protected final Intent getIntentSafe() {
		if (intent == null) {
			return new Intent();
		} else {
			return intent;
		}
	}

	public final void show() {
		// A popup that is already showing is left as it is.
		if (!isShowing()) {
			activity.disposeKeyBoard();
			// Placed at the top of the activity's main layout, then moved down by topOffset and
			// resized so it starts at the top of the visible frame.
			showAtLocation(activity.mainLayout, Gravity.TOP, 0, 0);
			update(0, topOffset, screenWidth, popupHeight);
		}
	}

}
