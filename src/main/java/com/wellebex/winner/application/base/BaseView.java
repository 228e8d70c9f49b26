/*
 * Base of the hosted views: the constructor stores the context, key and extras and prepares an
 * inflater, and each subclass builds contentView in init.
 */
package com.wellebex.winner.application.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A view the main screen hosts (a tab or a page of one): made with its context, its key and its
 * extras; init() builds contentView, and the host calls onResume/onPause as it shows and hides it.
 */
public abstract class BaseView {
	protected Context context;
	protected View contentView;
	protected Bundle extras;
	protected LayoutInflater inflater;
	protected String viewKey;

	public BaseView(Context context, String viewKey, Bundle bundle) {
		this.context = context;
		this.viewKey = viewKey;
		this.extras = bundle;
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * Works only after init has set contentView; before that there is no view to search.
	 */
	protected View findView(int id) {
		return contentView.findViewById(id);
	}

	public Bundle getBundle() {
		return extras;
	}

	public View getContentView() {
		return contentView;
	}

	public abstract void init();

	/**
	 * The default hooks do nothing; subclasses override them to start and stop their work.
	 */
	public void onPause() {
	}

	public void onResume() {
	}
}
