/*
 * Adds a business class to MenuItem. The page class is stored as MenuItem's activity class, so
 * getActivityClass returns the page.
 */
package com.wellebex.winner.application.menu;

/**
 * A menu entry that opens a shared trade page (its screen class) with the business that fills it.
 */
public class MenuPageItem extends MenuItem {
	private final Class<?> businessClass;

	public MenuPageItem(String title, Class<?> pageClass, int drawable, Class<?> businessClass) {
		super(title, pageClass, drawable);
		this.businessClass = businessClass;
	}

	public Class<?> getBusinessClass() {
		return businessClass;
	}
}
