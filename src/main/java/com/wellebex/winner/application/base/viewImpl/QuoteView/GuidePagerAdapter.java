/*
 * Serves the views in the owner's pageViews to a ViewPager: each page is added to the container
 * when the pager needs it and removed when the pager drops it.
 */
package com.wellebex.winner.application.base.viewImpl.QuoteView;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * The quote tab's pages for its pager.
 */
final class GuidePagerAdapter extends PagerAdapter {
	final QuoteFunctionGuideView owner;

	GuidePagerAdapter(QuoteFunctionGuideView owner) {
		this.owner = owner;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The view stays in pageViews, so the same instance is added again when the pager returns
		// to it.
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return owner.pageViews.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The page view itself serves as the key object, which is why isViewFromObject compares by
		// identity.
		View page = owner.pageViews.get(position);
		container.addView(page);
		return page;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
