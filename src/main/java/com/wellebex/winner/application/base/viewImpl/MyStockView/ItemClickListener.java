/*
 * Handles taps on views tagged with a BannerItem or a StockItemHolder; views with any other tag
 * are ignored.
 */
package com.wellebex.winner.application.base.viewImpl.MyStockView;

import android.content.Intent;
import android.view.View;

import com.wellebex.sdk.core.packet.business.function.ClientInfoPacket;
import com.wellebex.winner.application.hsactivity.quote.base.activity.AbstractStockActivity;
import com.wellebex.winner.application.hsactivity.trade.NetVoteMotionGuangDa;
import com.wellebex.winner.model.BannerItem;
import com.wellebex.winner.model.StockItem;
import com.wellebex.winner.network.NetworkManager;

/**
 * A banner tapped: it becomes the view's banner, and the client's info (2306) is asked for; the
 * answer opens the banner's link (MyStockMessageHandler). A Hong Kong stock's row tapped opens its
 * F10 page.
 */
final class ItemClickListener implements View.OnClickListener {
	final MyStockBaseView owner;

	ItemClickListener(MyStockBaseView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (v.getTag() instanceof BannerItem) {
			// The banner is stored on the owner before the request is sent, so the reply handler
			// can tell which banner was tapped.
			owner.bannerItem = (BannerItem) v.getTag();
			NetworkManager.sendRequest(new ClientInfoPacket(), owner.uiHandler);
		} else if (v.getTag() instanceof StockItemHolder) {
			// The tag is the holder itself, and holderToModel gives the stock that getView bound
			// to it last. Rows of other markets do nothing on a tap.
			StockItem stock = owner.holderToModel.get(v.getTag());
			if (stock.getStockCode().getMarketType() == 8192) {
				owner.context.startActivity(new Intent(owner.context, NetVoteMotionGuangDa.class)
						.putExtra(AbstractStockActivity.EXTRA_STOCK, stock));
			}
		}
	}
}
