/*
 * Maps each activity to the BaseView it registered, through one process-wide instance, so code
 * holding only the activity can find its view.
 */
package com.wellebex.winner.core;

import android.app.Activity;

import com.wellebex.winner.application.base.BaseView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The trade view each activity hosts, so that the parts inside it (its fragments) can reach it.
 */
public final class ViewRegistry {
	private static final ViewRegistry instance = new ViewRegistry();

	/**
	 * Keys are held weakly, so registering does not by itself keep an activity reachable.
	 * Registering the same activity again replaces its view.
	 */
	private final Map<Activity, BaseView> views = new WeakHashMap<Activity, BaseView>();

	private ViewRegistry() {
	}

	public static ViewRegistry getInstance() {
		return instance;
	}

	/** The view the activity registered, or null. */
	public BaseView getView(Activity activity) {
		return views.get(activity);
	}

	public void register(Activity activity, BaseView view) {
		views.put(activity, view);
	}
}
