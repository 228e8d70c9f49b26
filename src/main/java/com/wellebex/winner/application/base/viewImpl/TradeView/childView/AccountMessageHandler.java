/*
 * Builds the account summary from two network replies that arrive one after the other on this
 * handler. A holdings reply (403) is summed into the owner's floatProfit, and it then sends the
 * fund asset request. The asset reply (405) is turned into an AccountInfo that carries that
 * floatProfit and is passed to the owner's fragment. So the 403 step must run before the 405 step,
 * and the two steps share only LoginSuccHelper.floatProfit.
 */
package com.wellebex.winner.application.base.viewImpl.TradeView.childView;

import android.os.Message;

import com.wellebex.sdk.core.biz.packet.trade.TradeQueryPacket;
import com.wellebex.sdk.core.biz.packet.trade.asset.FundAssetPacket;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.data.model.table.impl.DataSet;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.trade.model.AccountInfo;
import com.wellebex.winner.util.BaseCallback;
import com.wellebex.winner.util.LogUtils;
import com.wellebex.winner.util.NumberUtils;

import java.text.DecimalFormat;

final class AccountMessageHandler extends BaseCallback {
	final LoginSuccHelper owner;

	AccountMessageHandler(LoginSuccHelper helper) {
		owner = helper;
	}

	/**
	 * Left empty, so a failed request leaves whatever the fragment already shows unchanged.
	 */
	@Override
	public final void errorResult() {

	}

	@Override
	public final void handleResponse(Message msg) {
		NetworkResponse response = (NetworkResponse) msg.obj;
		if (response.getFunctionId() == 403) {
			// Reset before parsing so that a repeat query replaces the old total instead of adding
			// to it; an empty holdings reply yields 0.
			owner.floatProfit = 0.0D;
			TradeQueryPacket holdings = new TradeQueryPacket(response.getMessageBody());
			DataSet dataSet = holdings.getDataset();
			// Moves the cursor before the first row so the first nextRow() lands on row one.
			holdings.beforeFirst();
			if (holdings.getRowCount() > 0) {
				String value;
				owner.floatProfit = 0.0D;
				// 累计浮动盈亏，跳过stock_type为3的持仓，并换算中文数量单位
				while (holdings.nextRow()) {
					// A null default means rows without a stock_type column are still counted.
					String stockType = dataSet.getString("stock_type", null);
					if (stockType != null && stockType.equals("3")) {
						continue;
					}
					value = dataSet.getString("income_balance", "0");
					// "百万" and "千万" also contain "万", so this plain-万 branch has to exclude them;
					// for example, "1.5万" adds 15000, while "2百万" falls through to the next branch
					// and adds 2000000.
					if (value.contains("万") && !value.contains("百") && !value.contains("千")) {
						String str = value.replace("万", "");
						owner.floatProfit += Double.parseDouble(str) * 10000;
						LogUtils.debug("HS", "转换前:" + str);
						LogUtils.debug("HS", "转换后:" + Double.parseDouble(str) * 10000);
					} else if (value.contains("百万")) {
						String str = value.replace("百万", "");
						owner.floatProfit += Double.parseDouble(str) * 1000000;
						LogUtils.debug("HS", "转换前:" + str);
						LogUtils.debug("HS", "转换后:" + Double.parseDouble(str) * 1000000);
					} else if (value.contains("千万")) {
						String str = value.replace("千万", "");
						owner.floatProfit += Double.parseDouble(str) * 10000000;
						LogUtils.debug("HS", "转换前:" + str);
						LogUtils.debug("HS", "转换后:" + Double.parseDouble(str) * 10000000);
					} else if (value.contains("亿")) {
						String str = value.replace("亿", "");
						owner.floatProfit += Double.parseDouble(str) * 100000000;
						LogUtils.debug("HS", "转换前:" + str);
						LogUtils.debug("HS", "转换后:" + Double.parseDouble(str) * 100000000);
					} else {
						// A plain number, or the "0" default when income_balance is missing, is
						// added as it stands.
						owner.floatProfit += Double.parseDouble(value);
					}
					LogUtils.debug("HS", "浮动盈亏：" + new DecimalFormat("#").format(owner.floatProfit));

				}

			}

			// A null or general account asks with type 103 and a margin account with 112; any
			// other kind sends 0.
			int businessType = 0;
			if (owner.account == null || owner.account.isGeneralAccount()) {
				businessType = 103;
			} else if (owner.account.isMarginAccount()) {
				businessType = 112;
			}
			FundAssetPacket assetPacket = new FundAssetPacket();
			assetPacket.setBusinessType(businessType);
			// owner.networkHandler is this handler, so the asset reply comes back to
			// handleResponse.
			NetworkManager.sendRequest(assetPacket, owner.networkHandler);
		} else if (405 == response.getFunctionId()) {
			FundAssetPacket assets = new FundAssetPacket(response.getMessageBody());
			assets.beforeFirst();
			// Only rows whose money type is "0" fill this object; if several such rows exist,
			// later rows overwrite the earlier values.
			AccountInfo accountInfo = null;
			while (assets.nextRow()) {
				String moneyType;
				try {
					// If a row throws, the catch below skips the rest of that row and the loop
					// moves on to the next one.
					moneyType = assets.getMoneyType();
					if (moneyType.equals("0")) {
						if (accountInfo == null) {
							accountInfo = new AccountInfo(moneyType);
						}
						accountInfo.setTotalAsset(NumberUtils.parseNumber(assets.getTotalAsset()));
						// Takes the total summed in the 403 step, so it is only current if that
						// step ran first.
						accountInfo.setFloatProfit(owner.floatProfit);
						String investValue = assets.getMarketValue();
						accountInfo.setMarketValue(NumberUtils.parseNumber(investValue));
						String fundBalance = assets.getFundBalance();
						accountInfo.setFetchBalance(NumberUtils.parseNumber(fundBalance));
						String enableBalance = assets.getEnableBalance();
						accountInfo.setEnableBalance(NumberUtils.parseNumber(enableBalance));
					}
				} catch (Exception e) {
				}

			}

			// The fragment is left untouched when no row had money type "0".
			if (accountInfo != null) {
				owner.fragment.updateAccount(accountInfo);
			}
		}
	}
}
