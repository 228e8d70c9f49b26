/*
 * Adds nothing to AbstractBaseHListView but passes its arguments up; subclasses still supply the
 * columns and market in initColumns.
 */
package com.wellebex.winner.application.base.viewImpl;

import android.content.Context;
import android.os.Bundle;

/**
 * A quote list shown as one page: its first pageSize rows.
 */
public abstract class AbstractSinglePageHListView extends AbstractBaseHListView {

	public AbstractSinglePageHListView(Context context, String viewKey, Bundle bundle) {
		super(context, viewKey, bundle);
	}
}
