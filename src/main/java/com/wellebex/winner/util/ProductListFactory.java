/*
 * Wraps a JSON array of products and turns each entry into a BannerItem in array order; the array
 * is read anew on every getBannerList call, which returns a fresh list each time.
 */
package com.wellebex.winner.util;

import com.wellebex.winner.model.BannerItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the financial products the platform pushed (each {title, image, link}) as banners.
 */
public final class ProductListFactory {
	private final JSONArray products;

	private ProductListFactory(JSONArray products) {
		this.products = products;
	}

	public static ProductListFactory create(JSONArray products) {
		return new ProductListFactory(products);
	}

	public List<BannerItem> getBannerList() {
		List<BannerItem> banners = new ArrayList<BannerItem>();
		for (int i = 0; i < products.length(); i++) {
			JSONObject product = products.optJSONObject(i);
			// optString gives an empty string for a missing key, so an entry without a link still
			// yields a banner.
			banners.add(new BannerItem(product.optString("title"), product.optString("image"), product.optString("link")));
		}
		return banners;
	}
}
