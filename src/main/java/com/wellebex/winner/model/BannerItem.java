/*
 * Holds the immutable title, image and link of one banner.
 */
package com.wellebex.winner.model;

/**
 * A banner: its title, its image (a URL, or a drawable's resource id as text) and the link it
 * opens (a web address, or "native://" and a function code).
 */
public class BannerItem {
	private final String title;
	private final String imageUrl;
	private final String linkUrl;

	public BannerItem(String title, String imageUrl, String linkUrl) {
		this.title = title;
		this.imageUrl = imageUrl;
		this.linkUrl = linkUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public String getTitle() {
		return title;
	}
}
