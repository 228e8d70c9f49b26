/*
 * Looks a function code up in MenuRegistry and starts its screen with the extras the screens read.
 * It also passes records to the next screen through a static map keyed by the intent's
 * dataset_index. The with-record variants store the record before starting, so the new screen can
 * fetch it with getStoredRecord while it is created.
 */
package com.wellebex.winner.util;

import android.content.Context;
import android.content.Intent;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.winner.application.menu.MenuItem;
import com.wellebex.winner.application.menu.MenuPageItem;
import com.wellebex.winner.application.menu.MenuRegistry;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens a screen by its function code: MenuRegistry gives the screen class and the title it opens
 * under. A code the registry does not know opens nothing.
 */
public final class ActivityNavigator {
	/** Records handed to the next screen, by the "dataset_index" extra they were opened with. */
	private static final Map<Integer, RecordSet> records = new HashMap<Integer, RecordSet>();

	private ActivityNavigator() {
	}

	public static RecordSet getStoredRecord(int index) {
		// Null when nothing was stored under the index. Entries stay until another record takes
		// the same index; nothing in this class removes them.
		return records.get(index);
	}

	public static void openActivity(Context context, String code) {
		openActivity(context, code, new Intent());
	}

	/**
	 * Starts the screen of the code with the intent's extras, the menu title as "title_name" and
	 * the code as "next_activity_id" (each unless the caller gave one). A page entry also gets its
	 * business class name as "business_class".
	 */
	public static void openActivity(Context context, String code, Intent intent) {
		MenuItem item = MenuRegistry.getInstance().findItem(code);
		if (item == null) {
			// An unknown code shows a toast instead of starting anything.
			AppUtil.showToast(context, "该功能暂未开放");
			return;
		}
		// Extras the caller already set win, so a caller can give its own title or next id.
		if (!intent.hasExtra("title_name")) {
			intent.putExtra("title_name", item.getTitle());
		}
		if (!intent.hasExtra("next_activity_id")) {
			intent.putExtra("next_activity_id", code);
		}
		if (item instanceof MenuPageItem) {
			// business_class is always set for a page entry and overwrites one the caller gave.
			intent.putExtra("business_class", ((MenuPageItem) item).getBusinessClass().getName());
		}
		intent.setClass(context, item.getActivityClass());
		context.startActivity(intent);
	}

	/** Keeps the record for getStoredRecord under the intent's "dataset_index", then opens the code. */
	public static void openActivityWithRecord(Context context, RecordSet record, Intent intent, String code) {
		// Without dataset_index the record goes under 0 and replaces whatever was there.
		records.put(intent.getIntExtra("dataset_index", 0), record);
		openActivity(context, code, intent);
	}

	/** Keeps the record as openActivityWithRecord does, then starts the screen the intent names. */
	public static void startActivityWithRecord(Context context, RecordSet record, Intent intent) {
		// Unlike openActivityWithRecord this skips the registry, so the intent must already name
		// its target class.
		records.put(intent.getIntExtra("dataset_index", 0), record);
		context.startActivity(intent);
	}
}
