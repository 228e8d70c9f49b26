/*
 * Plain holder for a menu entry; only the title can change after construction.
 */
package com.wellebex.winner.application.menu;

/**
 * A menu entry of MenuRegistry: the title a function code opens under, the screen it opens and
 * its icon.
 */
public class MenuItem {
	private String title;
	private final Class<?> activityClass;
	/**
	 * Package-visible with no getter; it is 0 when the two-argument constructor is used.
	 */
	final int drawable;

	public MenuItem(String title, Class<?> activityClass) {
		this(title, activityClass, 0);
	}

	public MenuItem(String title, Class<?> activityClass, int drawable) {
		this.title = title;
		this.activityClass = activityClass;
		this.drawable = drawable;
	}

	public Class<?> getActivityClass() {
		return activityClass;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
