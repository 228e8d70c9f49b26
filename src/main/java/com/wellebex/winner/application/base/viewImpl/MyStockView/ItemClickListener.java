package com.wellebex.winner.application.base.viewImpl.MyStockView;

import android.view.View;

import com.wellebex.sdk.core.packet.business.function.ClientInfoPacket;
import com.wellebex.winner.model.BannerItem;
import com.wellebex.winner.network.NetworkManager;

/**
 * A banner tapped: it becomes the view's banner, and the client's info (2306) is asked for; the
 * answer opens the banner's link (MyStockMessageHandler).
 */
final class ItemClickListener implements View.OnClickListener {
	final MyStockBaseView owner;

	ItemClickListener(MyStockBaseView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (v.getTag() instanceof BannerItem) {
			owner.bannerItem = (BannerItem) v.getTag();
			NetworkManager.sendRequest(new ClientInfoPacket(), owner.uiHandler);
		}
	}
}
