/*
 * Builds a tabbed quote home screen whose pages come from the QUOTE_TABS config string. init
 * parses that string, creates one page per known type in config order, and wires the ViewPager
 * adapter, the page-change listener and the title-click handler, each built with this view.
 * onResume selects the page from the extras "market_title" or "index", moves the pager there,
 * shows that page and highlights its title. onPause hides the shown page. Analytics page start and
 * end events are sent only when the "talkigdata_enable" config value is "1".
 */
package com.wellebex.winner.application.base.viewImpl.QuoteView;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.base.BaseView;
import com.wellebex.winner.application.hsactivity.quote.main.view.AbstractQuoteView;
import com.wellebex.winner.application.hsactivity.quote.main.view.BondMainView;
import com.wellebex.winner.application.hsactivity.quote.main.view.FundsMainView;
import com.wellebex.winner.application.hsactivity.quote.main.view.HkShMainView;
import com.wellebex.winner.application.hsactivity.quote.main.view.HkSzMainView;
import com.wellebex.winner.application.hsactivity.quote.main.view.HuShenMainView;
import com.wellebex.winner.application.hsactivity.quote.main.view.QuoteMoreView;
import com.wellebex.winner.application.widget.QuoteMianTitle;
import com.wellebex.winner.common.config.ConfigKeys;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

public class QuoteFunctionGuideView extends BaseView {

    ViewPager viewPager;
    List<View> pageViews;
    private List<String> titles;

    QuoteMianTitle titleBar;

    private HuShenMainView huShenView;
    private HkShMainView hkShView;
    private HkSzMainView hkSzView;
    private QuoteMoreView moreView;
    private FundsMainView fundsView;
    private BondMainView bondView;

    /**
     * Holds the page last shown by onResume; onPause calls onHide on it.
     */
    AbstractQuoteView currentView;

    /**
     * Position in both titles and pageViews; it keeps its last value when extras is null or no
     * title matches.
     */
    int currentIndex = 0;
    
    /**
     * Read once as the view is constructed, so later config changes are not seen.
     */
    String talkingDataEnabled = AppContextHolder.getInstance().getConfig().getValue("talkigdata_enable");

    public QuoteFunctionGuideView(Context context, String viewKey, Bundle bundle) {
        super(context, viewKey, bundle);
        this.init();
    }

    /**
     * Field initializers run before the constructor body, so this listener exists when init()
     * attaches it.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new PageChangeHandler(this);

    @Override
    public final void init() {
        String quoteTabs = AppContextHolder.getInstance().getConfig().getValue(ConfigKeys.QUOTE_TABS);
        contentView = (LinearLayout) inflater.inflate(R.layout.quote_main_activity, null);
        viewPager = (ViewPager) findView(R.id.hs_view_page);
        titleBar = (QuoteMianTitle) findView(R.id.quote_main_title);

        pageViews = new ArrayList<View>();
        titles = new ArrayList<String>();
        // config format: "type:title;type:title;..."
        if (!TextUtils.isEmpty(quoteTabs)) {
            String[] lines = quoteTabs.split(";");
            for (String line : lines) {
                if (!TextUtils.isEmpty(line)) {
                    String[] items = line.split(":");
                    // A title is added for every entry, but a page only for types 1 to 6; an entry
                    // with no ':' makes items[1] throw.
                    titles.add(items[1]);
                    if (items[0].equals("1")) {
                        huShenView = new HuShenMainView(context);
                        pageViews.add(huShenView);
                        // Only this page has initData called during setup.
                        huShenView.initData();
                    } else if (items[0].equals("2")) {
                        hkShView = new HkShMainView(context);
                        pageViews.add(hkShView);
                    } else if (items[0].equals("3")) {
                        moreView = new QuoteMoreView(context);
                        pageViews.add(moreView);
                    } else if (items[0].equals("4")) {
                        hkSzView = new HkSzMainView(context);
                        pageViews.add(hkSzView);
                    } else if (items[0].equals("5")) {
                        fundsView = new FundsMainView(context);
                        pageViews.add(fundsView);
                    } else if (items[0].equals("6")) {
                        bondView = new BondMainView(context);
                        pageViews.add(bondView);
                    }
                }
            }
        }
        titleBar.setTitles(titles);
        titleBar.refresh();
        // The title bar is filled before the adapter is set, so titles exist when the pager shows
        // its first page.
        viewPager.setAdapter(new GuidePagerAdapter(this));
        viewPager.setOnPageChangeListener(pageChangeListener);
        titleBar.setOnTitleClickListener(new TitleClickHandler(this));
    }

	@Override
	public void onPause() {
		if("1".equals(talkingDataEnabled)){
			TCAgent.onPageEnd(context, "行情");
		}

		if (currentView != null) {
			currentView.onHide();
		}
	}

	@Override
	public void onResume() {
		if ("1".equals(talkingDataEnabled)) {
			TCAgent.onPageStart(context, "行情");
		}

		if (extras != null) {
			// The title must match a configured tab title exactly; an empty or missing title falls
			// back to the "index" extra, which defaults to 0.
			if (!TextUtils.isEmpty(extras.getString("market_title"))) {
				String title = extras.getString("market_title");
				for (int i = 0; i < titles.size(); i++) {
					if (title.equals(titles.get(i))) {
						currentIndex = i;
						break;
					}
				}
			} else {
				currentIndex = extras.getInt("index", 0);
			}
		}
		viewPager.setCurrentItem(currentIndex);
		// The cast and get require currentIndex to be within pageViews and each page to be an
		// AbstractQuoteView.
		currentView = (AbstractQuoteView) pageViews.get(currentIndex);
		currentView.onShow();
		// A zero offset highlights the selected title with no partial scroll between tabs.
		titleBar.setCurrent(currentIndex, 0.0F);
	}
}
