/*
 * Reads a resource's banners from the settings object that AppConfig returns for a key, fills in
 * missing images from the caller's drawables, and keeps the last state reported for each resource
 * key in one shared static map.
 */
package com.wellebex.winner.ResourceManage;

import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.model.BannerItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The platform's resources the settings give (an object per resource key: its "version" and its
 * "banners", each {title, image, link}), and the state each resource was last shown in.
 */
public final class ResourceManager {
	private static final Map<String, Integer> states = new HashMap<String, Integer>();

	private ResourceManager() {
	}

	/** The banners of a resource; one without an image shows the default drawable of its place. */
	public static List<BannerItem> getBannerList(String key, int[] defaultImages) {
		// A key with no object, or with no "banners" array, gives an empty list, because the loop
		// guard stops at a null array.
		List<BannerItem> banners = new ArrayList<BannerItem>();
		JSONObject resource = AppContextHolder.getInstance().getConfig().getObject(key);
		JSONArray entries = resource == null ? null : resource.optJSONArray("banners");
		for (int i = 0; entries != null && i < entries.length(); i++) {
			JSONObject entry = entries.optJSONObject(i);
			String image = entry.optString("image");
			// Images cycle through the defaults by position. With three imageless banners and two
			// defaults, banners 0, 1 and 2 take defaults 0, 1 and 0, and the drawable id is stored
			// as its decimal text.
			if (image.length() == 0 && defaultImages.length > 0) {
				image = String.valueOf(defaultImages[i % defaultImages.length]);
			}
			banners.add(new BannerItem(entry.optString("title"), image, entry.optString("link")));
		}
		return banners;
	}

	public static void updateState(int state, String key) {
		// A later report for the same key replaces the earlier state.
		states.put(key, state);
	}
}
