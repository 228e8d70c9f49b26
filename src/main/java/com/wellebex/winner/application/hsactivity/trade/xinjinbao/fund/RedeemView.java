/*
 * Redeem screen view that adds showing the redeem request and the sellable and available amounts.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund;

import com.wellebex.sdk.common.busi.packet.RecordSet;

/**
 * mvp view
 * 赎回
 */
public interface RedeemView extends BaseView {

	void showRedeemRequest(RecordSet recordSet);

	void showEnableSell(String amount);

	void showEnableBalance(String amount);
}
