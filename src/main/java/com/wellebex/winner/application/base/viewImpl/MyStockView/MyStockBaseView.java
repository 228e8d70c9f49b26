/*
 * Holds the shared state and behaviour of a stock watch-list page. Subclasses build the content
 * view in createView, which the constructor calls before initData, and they own the adapter that
 * draws the rows. Quote refreshes run on a background executor through loadQuotes, which asks the
 * MyStockView for plain or sorted quotes. An unsorted reply reaches StockQuoteCallback, where
 * fillStockData copies packet fields into the matching StockItem rows before the adapter is
 * notified. Rows are drawn by bindStockItem for a full bind and by updatePriceViews for a
 * price-only refresh, and modelToHolder lets refreshItem find the visible row of one item.
 */
package com.wellebex.winner.application.base.viewImpl.MyStockView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.core.packet.business.function.quote.RealtimeQuotePacket;
import com.wellebex.sdk.core.packet.common.ProductListManager;
import com.wellebex.sdk.model.StockCode;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.ResourceManage.ResourceManager;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.data.config.ConfigCenter;
import com.wellebex.winner.model.BannerItem;
import com.wellebex.winner.model.StockItem;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.util.AsyncExecutors;
import com.wellebex.winner.util.BaseCallback;
import com.wellebex.winner.util.ProductListFactory;
import com.wellebex.winner.util.StockMarketUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class MyStockBaseView {
	// 排序规则
	byte sortState;
	// 排序字段
	int sortField;
	// 附加的价格显示方式 0-涨幅 1-涨跌值 2-总市值
	int priceMode;
	/**
	 * Row currently swiped open, or null; hideSwipeView and dismissSwipeView collapse it and then
	 * clear this reference.
	 */
	HorizontalSwipeView swipeView;
	protected ItemClickListener itemClickListener;
	protected BaseAdapter listAdapter;
	Button actionButton;
	TextView tabOneText;
	TextView tabTwoText;
	ImageView tabTwoIcon;
	ImageView tabOneIcon;
	TextView columnTitle1;
	TextView columnTitle2;
	TextView columnTitle3;
	protected StockDataHelper dataHelper = new StockDataHelper(this);
	/**
	 * Reused by MyStockMessageHandler for every web banner page, so the extras of one launch are
	 * overwritten by the next.
	 */
	Intent pageIntent = new Intent();
	/**
	 * Column labels in the same order as the priceMode values 0, 1 and 2.
	 */
	String[] sortLabels = {"涨跌幅", "涨跌值", "总市值"};
	int currentOrder = 0;

	protected boolean isMasked;
	protected Context context;
	protected MyStockView stockView;
	List<StockItem> stockList = new ArrayList<StockItem>();
	byte[] requestTypes = {0x01, 0x31, 0x02, 0x08 };
	protected View contentView;
	List<StockCode> quoteFrames = new ArrayList<StockCode>();
	boolean refreshEnabled = true;
	// 在股票item的holder和MyStockItem Model之间转换
	protected Map<StockItem, StockItemHolder> modelToHolder = new HashMap<StockItem, StockItemHolder>();
	/**
	 * Inverse of modelToHolder, mapping a row holder back to the item it shows.
	 */
	protected Map<StockItemHolder, StockItem> holderToModel = new HashMap<StockItemHolder, StockItem>();

	// 自选股页面中理财产品的版本号
	private int cachedProductVersion = -1;
	// 用于处理网络请求。
	public Handler uiHandler;
	View headerView;
	View emptyView;
	View footerView;
	View loadingView;
	PullToRefreshListView stockListView;
	ImageView bannerImageView;
	BannerItem bannerItem;
	String talkingDataEnabled;
	/**
	 * Order matters: the handler, context and stockView are set before createView so the subclass
	 * can use them while building views, and initData runs only once contentView exists. Because
	 * createView is called from this constructor, a subclass's own field initializers have not yet
	 * run when it executes.
	 */
	public MyStockBaseView(Context context, MyStockView stockView){
		this.uiHandler = new MyStockMessageHandler(this);
		this.context = context;
		this.stockView = stockView;
		this.talkingDataEnabled= AppContextHolder.getInstance().getConfig().getValue("talkigdata_enable");
		contentView = createView();
		initData();
	}

	/**
	 * 根据涨跌设置涨跌幅控件的背景和文字颜色
	 */
	private static void updateChangeStyle(StockItemHolder holder, StockItem stockItem) {
		// Defaults apply when there is no previous close or no change; only a nonzero change with
		// a known previous close picks the up or down look, by its sign.
		int backgroundRes = R.drawable.btn_mystock_balance;
		int textColor = -6579300;
		if (stockItem.getPreClosePrice() != 0.0F && stockItem.getChangeValue() != 0.0F) {
			if (stockItem.getChangeValue() > 0.0F) {
				backgroundRes = R.drawable.btn_mystock_up;
				textColor = -898729;
			} else {
				backgroundRes = R.drawable.btn_mystock_down;
				textColor = -16275622;
			}
		}
		// The background goes on changeText while the text color goes on mirrorChangeText, so the
		// two copies of the row are styled in different ways.
		holder.changeText.setBackgroundResource(backgroundRes);
		holder.mirrorChangeText.setTextColor(textColor);
	}

	/**
	 * 刷新一个Item的价格和涨跌显示
	 */
	static void updatePriceViews(MyStockBaseView view, StockItemHolder holder, StockItem stockItem) {
		// Refreshes texts only and leaves text sizes and market tags as bindStockItem set them.
		String priceText = stockItem.getPriceText();
		holder.priceText.setText(priceText);
		holder.mirrorPriceText.setText(priceText);
		// 状态为1或2时显示停牌
		boolean suspended = stockItem.getTradeStatus() == 1 || stockItem.getTradeStatus() == 2;
		// priceMode picks the column: 0 shows the percent change, 1 the change value, any other
		// value the total value. Positive changes get a leading plus, so 1.25% becomes +1.25%,
		// while zero or negative values keep their own text.
		if (view.priceMode == 0) {
			if (!suspended) {
				String changeText = stockItem.getChangePercentText();
				if (stockItem.getChangeValue() > 0.0F) {
					changeText = "+" + changeText;
				}
				holder.changeText.setText(changeText);
				holder.mirrorChangeText.setText(changeText);
			} else {
				holder.changeText.setText("停牌");
				holder.mirrorChangeText.setText("停牌");
			}
		} else if (view.priceMode == 1) {
			if (!suspended) {
				String changeText = stockItem.getChangeValueText();
				if (stockItem.getChangeValue() > 0.0F) {
					changeText = "+" + changeText;
				}
				holder.changeText.setText(changeText);
				holder.mirrorChangeText.setText(changeText);
			} else {
				holder.changeText.setText("停牌");
				holder.mirrorChangeText.setText("停牌");
			}
		} else if (!suspended) {
			String totalValue = stockItem.getTotalValueText();
			holder.changeText.setText(totalValue);
			holder.mirrorChangeText.setText(totalValue);
		} else {
			holder.changeText.setText("停牌");
			holder.mirrorChangeText.setText("停牌");
		}
		updateChangeStyle(holder, stockItem);
	}

	/**
	 * 将个股数据完整绑定到Item上
	 */
	static void bindStockItem(MyStockBaseView view, StockItemHolder holder, StockItem stockItem) {
		String name = stockItem.getStockName().trim();
		String code = stockItem.getCodeText();
		// When masked, name and code keep only their last character, so code 600000 is shown as
		// ****0.
		if (view.isMasked) {
			name = "****" + name.substring(name.length() - 1);
			code = "****" + code.substring(code.length() - 1);
		}
		holder.nameText.setText(name);
		holder.nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppUtil.fitTextSize(20, 6, name));
		holder.mirrorNameText.setText(name);
		holder.mirrorNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppUtil.fitTextSize(20, 6, name));
		holder.codeText.setText(code);
		String priceText = stockItem.getPriceText();
		holder.priceText.setText(priceText);
		holder.mirrorPriceText.setText(priceText);
		holder.priceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppUtil.fitNumberTextSize(18, 8, priceText));
		// 状态为1或2时显示停牌
		boolean suspended = stockItem.getTradeStatus() == 1 || stockItem.getTradeStatus() == 2;
		// Starts as the suspended text so that, in modes 0 and 1, the text sizing below measures
		// 停牌 when the stock is suspended.
		String changeText = "停牌";
		if (view.priceMode == 0) {
			if (!suspended) {
				changeText = stockItem.getChangePercentText();
				if (stockItem.getChangeValue() > 0.0F) {
					changeText = "+" + changeText;
				}
				holder.changeText.setText(changeText);
				holder.mirrorChangeText.setText(changeText);
			} else {
				holder.changeText.setText("停牌");
				holder.mirrorChangeText.setText("停牌");
			}
			holder.changeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppUtil.fitNumberTextSize(18, 7, changeText));
		} else if (view.priceMode == 1) {
			if (!suspended) {
				changeText = stockItem.getChangeValueText();
				if (stockItem.getChangeValue() > 0.0F) {
					changeText = "+" + changeText;
				}
				holder.changeText.setText(changeText);
				holder.mirrorChangeText.setText(changeText);
			} else {
				holder.changeText.setText("停牌");
				holder.mirrorChangeText.setText("停牌");
			}
			holder.changeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppUtil.fitNumberTextSize(18, 7, changeText));
		} else if (!suspended) {
			String totalValue = stockItem.getTotalValueText();
			holder.changeText.setText(totalValue);
			holder.mirrorChangeText.setText(totalValue);
			holder.changeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppUtil.fitNumberTextSize(18, 6, totalValue));
		} else {
			holder.changeText.setText("停牌");
			holder.mirrorChangeText.setText("停牌");
		}
		StockCode stockCode = stockItem.getStockCode();
		long marketFlags = stockItem.getMarketFlags();
		// With show_all_hkcode set to "1", slot one always gets either the primary tag or the
		// code's own tag. A secondary tag falls back into slot one only when that left it empty,
		// and otherwise goes into slot two.
		if (AppContextHolder.getInstance().getConfig().getValue("show_all_hkcode").equals("1")) {
			if (StockMarketUtil.needsPrimaryTag(marketFlags)) {
				AppUtil.showPrimaryTag(holder.tagOneText);
				AppUtil.showPrimaryTag(holder.mirrorTagOneText);
			} else {
				AppUtil.showCodeTag(stockCode, holder.tagOneText);
				AppUtil.showCodeTag(stockCode, holder.mirrorTagOneText);
			}
			if (StockMarketUtil.needsSecondaryTag(marketFlags)) {
				if (TextUtils.isEmpty(holder.tagOneText.getText())) {
					holder.tagTwoText.setVisibility(View.GONE);
					holder.mirrorTagTwoText.setVisibility(View.GONE);
					AppUtil.showSecondaryTag(holder.tagOneText);
					AppUtil.showSecondaryTag(holder.mirrorTagOneText);
				} else {
					holder.tagTwoText.setVisibility(View.VISIBLE);
					holder.mirrorTagTwoText.setVisibility(View.VISIBLE);
					AppUtil.showSecondaryTag(holder.tagTwoText);
					AppUtil.showSecondaryTag(holder.mirrorTagTwoText);
				}
			} else {
				holder.tagTwoText.setVisibility(View.GONE);
				holder.mirrorTagTwoText.setVisibility(View.GONE);
			}
			updateChangeStyle(holder, stockItem);
		} else {
			// Otherwise both slots start hidden and are shown only for tags that apply: a primary
			// tag takes slot one and pushes a secondary tag into slot two.
			holder.tagOneText.setVisibility(View.GONE);
			holder.mirrorTagOneText.setVisibility(View.GONE);
			holder.tagTwoText.setVisibility(View.GONE);
			holder.mirrorTagTwoText.setVisibility(View.GONE);
			boolean hasPrimaryTag;
			if (StockMarketUtil.needsPrimaryTag(marketFlags)) {
				AppUtil.showPrimaryTag(holder.tagOneText);
				AppUtil.showPrimaryTag(holder.mirrorTagOneText);
				holder.tagOneText.setVisibility(View.VISIBLE);
				holder.mirrorTagOneText.setVisibility(View.VISIBLE);
				hasPrimaryTag = true;
			} else {
				hasPrimaryTag = false;
			}
			if (StockMarketUtil.needsSecondaryTag(marketFlags)) {
				if (!hasPrimaryTag) {
					AppUtil.showSecondaryTag(holder.tagOneText);
					AppUtil.showSecondaryTag(holder.mirrorTagOneText);
					holder.tagOneText.setVisibility(View.VISIBLE);
					holder.mirrorTagOneText.setVisibility(View.VISIBLE);
				} else {
					AppUtil.showSecondaryTag(holder.tagTwoText);
					AppUtil.showSecondaryTag(holder.mirrorTagTwoText);
					holder.tagTwoText.setVisibility(View.VISIBLE);
					holder.mirrorTagTwoText.setVisibility(View.VISIBLE);
				}
			}
			// Connect tags are added only for stocks without a primary tag. A stock flagged for
			// both Shanghai and Shenzhen connect fills both slots with 沪港 and 深港.
			if (!StockMarketUtil.needsPrimaryTag(marketFlags)) {
				// 同时属于沪港通和深港通
				if (StockMarketUtil.isShanghaiConnect(marketFlags) && StockMarketUtil.isShenzhenConnect(marketFlags)) {
					holder.tagOneText.setText("沪港");
					holder.tagTwoText.setText("深港");
					holder.mirrorTagOneText.setText("沪港");
					holder.mirrorTagTwoText.setText("深港");
					holder.tagOneText.setBackgroundResource(R.color.stock_hk);
					holder.tagTwoText.setBackgroundResource(R.color.stock_hk);
					holder.mirrorTagOneText.setBackgroundResource(R.color.stock_hk);
					holder.mirrorTagTwoText.setBackgroundResource(R.color.stock_hk);
					holder.tagOneText.setVisibility(View.VISIBLE);
					holder.mirrorTagOneText.setVisibility(View.VISIBLE);
					holder.tagTwoText.setVisibility(View.VISIBLE);
					holder.mirrorTagTwoText.setVisibility(View.VISIBLE);
				} else if (!hasPrimaryTag) {
					StockMarketUtil.showConnectTag(stockItem, holder.tagOneText);
					StockMarketUtil.showConnectTag(stockItem, holder.mirrorTagOneText);
					holder.tagOneText.setVisibility(View.VISIBLE);
					holder.mirrorTagOneText.setVisibility(View.VISIBLE);
				} else {
					StockMarketUtil.showConnectTag(stockItem, holder.tagTwoText);
					StockMarketUtil.showConnectTag(stockItem, holder.mirrorTagTwoText);
					holder.tagTwoText.setVisibility(View.VISIBLE);
					holder.mirrorTagTwoText.setVisibility(View.VISIBLE);
				}
			}
			// The marker is hidden for codes that AppUtil.isHiddenMarkerCode accepts and shown for
			// all others.
			if (AppUtil.isHiddenMarkerCode(stockCode.getCode())) {
				holder.markerView.setVisibility(View.GONE);
				holder.mirrorMarkerView.setVisibility(View.GONE);
			} else {
				holder.markerView.setVisibility(View.VISIBLE);
				holder.mirrorMarkerView.setVisibility(View.VISIBLE);
			}
			updateChangeStyle(holder, stockItem);
		}
	}

	/**
	 * 将行情包中个股的信息填充到自选股列表对应的数据项上
	 */
	protected final void fillStockData(RealtimeQuotePacket reader, int count) {
		// An empty packet changes nothing, and stockView is not notified.
		if (count == 0) {
			return;
		}
		// Each packet row is matched to the list by StockCode.matches in a linear scan, so the
		// cost grows with rows times list size; the first match wins.
		for (int i = 0; i < count; i++) {
			reader.setIndex(i);
			StockCode entry = reader.getStockCode();
			reader.locateStock(entry);
			int index = -1;
			for (int j = 0; j < stockList.size(); j++) {
				if (stockList.get(j).getStockCode().matches(entry)) {
					index = j;
					break;
				}
			}
			// The MyStockView receives every row, including codes that are not in stockList,
			// before unmatched rows are skipped.
			stockView.updateStockQuote(reader, entry);
			if (index == -1) {
				continue;
			}
			stockList.get(index).setStockName(reader.getStockName());
			stockList.get(index).setTradeStatus(reader.getTradeStatus());
			stockList.get(index).setQuoteFlag(reader.getQuoteFlag());
			try {
				// Bid-quoted types store the bid price, all others the latest price.
				if (AppUtil.isBidQuotedType(stockList.get(index).getCodeType()) || AppUtil.isBidQuotedBoard(stockList.get(index).getCodeType())) {
					stockList.get(index).setBidPrice(reader.getBidPrice());
				} else {
					stockList.get(index).setNewPrice(reader.getNewPrice());
				}
				stockList.get(index).setPreClosePrice(reader.getPreClosePrice());
				// Total value is total shares times 10000, times a further 100 for market type
				// 8192: 2.5 gives 25000, or 2500000 in that market. An exception while reading
				// prices is logged, the rest of that row's fields keep their old values, and the
				// loop goes on.
				float totalValue = reader.getTotalShares() * 10000;
				if (stockList.get(index).getStockCode().getMarketType() == 8192) {
					totalValue *= 100;
				}
				stockList.get(index).setTotalValue(totalValue);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 刷新其中的一个Item,该函数不会触发重新请求行情
	 * @param stockItem
	 */
	public final void refreshItem(final StockItem stockItem){
		((Activity)context).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Items with no bound holder are not on screen and are skipped. The lookup runs on
				// the UI thread, which needs context to be an Activity.
				StockItemHolder holder = modelToHolder.get(stockItem);
				if(holder == null){
					return;
				}
				updatePriceViews(MyStockBaseView.this, holder, stockItem);
			}
		});

	}


	/**
	 * 获取Ui的句柄。
	 */
	public abstract Handler getHandler();
	/**
	 * Ui刷新请求。
	 */
	abstract void loadData();
	/**
	 * 是否切换到了某个Tab.
	 */
	public void onVisibilityChanged(boolean isVisible){}

	/**
	 * 当前tab是否可以被点击
	 */
	public boolean canSelect(int tabIndex) {
		return true;
	}
	/**
	 * 创建ContentView。
	 */
	public abstract View createView();

	protected final View findViewInRoot(int id){
		return contentView.findViewById(id);
	}

    /**
     * 刷新理财产品Banner
     */
    public void refreshFinancialProduct() {
		// Only when platform_data_fetch_type is 2 does the banner come from ConfigCenter. It is
		// rebuilt only when the published version differs from cachedProductVersion, which
		// loadBannerList seeds.
		if (2 == AppContextHolder.getInstance().getConfig()
				.getInt("platform_data_fetch_type")) {
			try {
				int newVersion = ConfigCenter.getInstance()
						.getVersion("my_stock_financial_product").get();
				if (newVersion != cachedProductVersion) {
					cachedProductVersion = newVersion;
					List<BannerItem>productBannerList=ResourceManager.getBannerList(
							"my_stock_financial_product",
							new int[] { R.drawable.my_stock_financial_product });
					showBanners(productBannerList);
				}
			} catch (Exception e) {
				// A failure leaves the banner as it was; the finally block still reports state to
				// ResourceManager, on success and on this early return alike.
				return;
			} finally {
				ResourceManager.updateState(
						23, "my_stock_financial_product");
			}
		}
	}
	public void onResume() {
		// Coming back to the page always closes a row left swiped open.
		hideSwipeView();
	}
	/**
	 * 是否拦截返回按钮的事件
	 */
	public boolean shouldInterceptBack() {
		return false;
	}
	public abstract void bindViews();

	public void initData(){};
	public final View getRootView(){
		return contentView;
	}

	public final void hideSwipeView(){
		// Clearing the reference after collapsing makes a second call a no-op.
		if(swipeView != null && swipeView.isExpanded()){
			swipeView.collapse();
			swipeView = null;
		}
	}

	/**
	 * Works like hideSwipeView but returns whether a row was actually collapsed, so the caller can
	 * tell whether anything was closed.
	 */
	public final boolean dismissSwipeView(){
		if(swipeView != null && swipeView.isExpanded()){
			swipeView.collapse();
			swipeView = null;
			return true;
		}
		return false;
	}

	public void onFetchResult(Boolean isSuccess){

	}
	public final boolean resetSortOrder(){
		// With no rows to reload, the active tab's text and icon are reset here directly: field 2
		// maps to tab two, any other field to tab one. With rows present, quotes are reloaded in
		// the cleared order instead.
		if(this.sortState != 0){
			sortState = 0;
			if (stockList.size() == 0) {
			    if (sortField == 2) {
			        tabTwoText.setTextColor(context.getResources().getColor(R.color.tab_line_no_select));
	                tabTwoIcon.setImageResource(R.drawable.mystock_normal);
			    } else {
			        tabOneText.setTextColor(context.getResources().getColor(R.color.tab_line_no_select));
	                tabOneIcon.setImageResource(R.drawable.mystock_normal);
			    }
			} else {
			    AsyncExecutors.getExecutor().execute(new Runnable() {
	                @Override
	                public void run() {
	                    loadQuotes();
	                }
	            });
			}
			sortField = 0;
			return true;
		} else {
			return false;
		}
	}

	protected void onViewCreated(View contentView) {
    }
    protected final void loadQuotes() {
		AsyncExecutors.getExecutor().execute(new Runnable() {
			@Override
			public void run() {
				// Runs off the UI thread, and an empty list sends no request. Unsorted requests
				// get a StockQuoteCallback; sorted requests pass no callback from this class.
				if (0 == stockList.size()) {
					return;
				}
				// 没有排序
				if (0 == sortState) {
					stockView.requestQuotes(stockList, new StockQuoteCallback());
				} else {
					stockView.requestSortedQuotes(stockList, null, sortState,
							sortField);
				}
			}
		});
	}

    /**
     * The answer to the quotes of the list in its order: the rows get their quotes.
     */
    final class StockQuoteCallback extends BaseCallback {
        /**
         * Parses the reply body, fills every packet row into stockList, redraws the list, then
         * reports success.
         */
        @Override
        public void onResponse(Message msg) {
            RealtimeQuotePacket packet = new RealtimeQuotePacket(((NetworkResponse) msg.obj).getMessageBody());
            fillStockData(packet, packet.getRowCount());
            listAdapter.notifyDataSetChanged();
            onFetchResult(true);
        }

        @Override
        public void errorResult() {
            // A failed request only reports false, so stockList keeps its previous quotes.
            onFetchResult(false);
        }
    }

    /**
     * With showLoadingDialog true, repeated taps on one order cycle the state through -1, 1 and
     * cleared: order 1 on an unsorted list gives field 1 with state -1, then 1 with 1, then 0 with
     * 0. A different order restarts at -1, and order 0 always clears. Without the flag, only field
     * 2 triggers a reload; otherwise the adapter just redraws the current data.
     */
    protected final void setSortOrder(int order, boolean showLoadingDialog){
    	 if(showLoadingDialog){
			 if(order==0){
    				sortField = order;
					sortState = 0;
    			}else if(sortField == 0){
    				sortField = order;
					 sortState = -1;
				 } else {
    				if(sortField == order){
    					if(sortState == -1){
    						sortState = 1;
						}else if(sortState == 1){
							sortState = 0;
        		            sortField = 0;
						}else{
							sortState = -1;
						}
    				}else{
						sortField = order;
						 sortState = -1;
					 }
				}
				loadQuotes();
    	 }else if(sortField == 2){
    		 loadQuotes();
    	 }else{//都已经是选中状态了,只需要刷新页面，请求不需要
			 listAdapter.notifyDataSetChanged();
 			}
    }
    private void showBanners(List<BannerItem> bannerList) {
		// Only the first banner is shown. An image URL that parses as an integer is loaded as a
		// drawable resource id, and anything else is loaded as a URL.
		if (bannerList != null && bannerList.size() > 0) {
			bannerImageView.setVisibility(View.VISIBLE);
			BannerItem bannerItem = bannerList.get(0);
			AppUtil.fitBannerImage(context, bannerImageView);
			if (!TextUtils.isEmpty(bannerItem.getImageUrl())) {
				try {
					int resId = Integer.valueOf(bannerItem.getImageUrl());
					Picasso.with(context).load(resId).into(bannerImageView);
				} catch (Exception e) {
					Picasso.with(context).load(bannerItem.getImageUrl()).into(bannerImageView);
				}
			}
			AppUtil.fitBannerImage(context, bannerImageView);

			if (!TextUtils.isEmpty(bannerItem.getImageUrl())) {
				try {
					int resId = Integer.valueOf(bannerItem.getImageUrl());
					Picasso.with(context).load(resId).into(bannerImageView);
				} catch (Exception e) {
					Picasso.with(context).load(bannerItem.getImageUrl()).into(bannerImageView);
				}
			}
			// The item is put on the view's tag so the click listener can read it from the view.
			bannerImageView.setTag(bannerItem);
			bannerImageView.setOnClickListener(itemClickListener);
		} else {
			// A null or empty list hides the banner.
			bannerImageView.setVisibility(View.GONE);
		}
	}
	/**
	 * 加载banner列表
	 */
	protected final void loadBannerList() {
        List<BannerItem> bannerList;
        // In mode 2 the fetched version is stored, so a later refreshFinancialProduct skips
        // reloading until the version changes. Other modes build the list from
        // ProductListManager's product data.
        if (2 == AppContextHolder.getInstance().getConfig()
                .getInt("platform_data_fetch_type")) {
            cachedProductVersion = ConfigCenter.getInstance().getVersion(
                    "my_stock_financial_product").get();
            bannerList = ResourceManager
                    .getBannerList("my_stock_financial_product",
                            new int[] { R.drawable.my_stock_financial_product });
        } else {
        	bannerList = ProductListFactory.create(ProductListManager.getInstance().getProductData()).getBannerList();
        }
        showBanners(bannerList);
    }

}
