/*
 * Acts on network replies for the watch-list view, and only the reply with function id 2306 is
 * handled. From its client info it builds a comma-joined key of the app id, 101, the trade client
 * id, the user telephone and the client type, then encrypts it. Depending on the owner's
 * bannerItem link, it then opens either an in-app page or a web page that carries the encrypted
 * key as a content parameter.
 */
package com.wellebex.winner.application.base.viewImpl.MyStockView;

import android.content.Intent;
import android.os.Message;

import com.cairh.app.sjkh.MainActivity;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.core.packet.business.function.ClientInfoPacket;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.hsmain.HsMainActivity;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.BaseCallback;
import com.wellebex.winner.util.StringEncryptor;

final class MyStockMessageHandler extends BaseCallback {
	final MyStockBaseView owner;
	MyStockMessageHandler(MyStockBaseView owner) {
		this.owner = owner;
	}

	@Override
	public final void onStart() {
	}
	@Override
	public final void handleResponse(Message msg) {
		// Other message objects, and function ids other than 2306, are ignored.
		if (msg.obj != null && msg.obj instanceof NetworkResponse) {
			NetworkResponse networkResponse = (NetworkResponse) msg.obj;
			switch (networkResponse.getFunctionId()) {
			case 2306:
				ClientInfoPacket packet = new ClientInfoPacket(networkResponse.getMessageBody());
				String clientType = String.valueOf(packet.getClientType());
				// The owner's bannerItem must already be set when this reply arrives.
				String url = owner.bannerItem.getLinkUrl();
				String appId = "YOUR_APP_ID";
				int secondStr = 101;
				// clientId is null when there is no current session.
				String clientId = AppContextHolder.getInstance().getTradeManager().getCurrentSession() == null ? null
						: AppContextHolder.getInstance().getTradeManager().getCurrentSession().getClientId();
				// The telephone is left null when it equals the user name.
				String telephone = AppContextHolder.getInstance().getTradeManager().getUserName()
						.equals(
								AppContextHolder.getInstance().getTradeManager().getValue("user_telephone")) ? null
						: AppContextHolder.getInstance().getTradeManager()
								.getValue("user_telephone");
				// Null parts join as the word null, so with no session and a telephone equal to
				// the user name the key reads appId,101,null,null,clientType.
				String keyValue = appId + "," + secondStr + "," + clientId
						+ "," + telephone + "," + clientType;
				try {
					// 拼接的信息加密后作为content参数附加到链接上
					StringEncryptor encryptor = new StringEncryptor(
							"YOUR_ENCRYPT_KEY");
					String encryptString = "?content="
							+ encryptor.encrypt(keyValue)
									.trim();
					if (url.startsWith("native")) {
						Intent intent = new Intent();
						url = url.replace("native://", "");
						if("1-60".equals(url) || "1-62".equals(url)){
							// For 1-60 and 1-62, a user with no opened account whose phone is
							// bound, or for whom registration is forbidden, goes straight to
							// MainActivity with type 1 for 1-62 and 0 for 1-60. Everyone else gets
							// page 1-3 with the kaihu extra.
							if(!AppContextHolder.getInstance().getTradeManager().isAccountOpened()
									&& (AppContextHolder.getInstance().getTradeManager().isPhoneBound()
									|| AppContextHolder.getInstance().getConfig().getBoolean("is_forbidden_reg"))){
								Intent openIntent = new Intent(owner.context, MainActivity.class);
								if ("1-62".equals(url)) {
									openIntent.putExtra("type", 1);
								} else {
									openIntent.putExtra("type", 0);
								}
								openIntent.putExtra("mobileNo", AppContextHolder.getInstance().getTradeManager().getValue("user_telephone"));
								owner.context.startActivity(openIntent);
								return;
							}else{
								intent.putExtra("kaihu", "true");
								ActivityNavigator.openActivity(owner.context, "1-3", intent);
							}
							return;
						}
						// Any other native page opens, and the owner context, cast to the main
						// activity, switches to the trade tab.
						ActivityNavigator.openActivity(owner.context, url, intent);
						((HsMainActivity)owner.context).switchTab("trade");
					} else {
						// Web links get the encrypted query appended and open page 1-65 through
						// the shared pageIntent, along with the banner title.
						url += encryptString;
						owner.pageIntent.putExtra("url", url);
						owner.pageIntent.putExtra("title_name", owner.bannerItem.getTitle());
						ActivityNavigator.openActivity(owner.context, "1-65", owner.pageIntent);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			default:
			}
		}
	}
}
