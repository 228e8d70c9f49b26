package com.wellebex.sdk.core.packet.common;

import org.json.JSONArray;

/**
 * Stand-in for the maker's SDK product list manager: the financial products the platform pushed to
 * the app. No platform pushes here, so it holds none.
 */
public final class ProductListManager {
	private static final ProductListManager instance = new ProductListManager();

	private final JSONArray products = new JSONArray();

	private ProductListManager() {
	}

	public static ProductListManager getInstance() {
		return instance;
	}

	public JSONArray getProductData() {
		return products;
	}
}
