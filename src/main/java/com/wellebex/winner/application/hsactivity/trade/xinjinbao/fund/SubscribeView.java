/*
 * Subscribe screen view adding an open-account prompt, messages, notices, ActionResult data and
 * the entered amount.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund;

import com.wellebex.protocol.common.packet.trade.base.ActionResult;

/**
 * mvp view
 * 认购
 */
public interface SubscribeView extends BaseView {

	void confirmOpenAccount();

	void showMessage(String message);

	void showNotice(String notice);

	void showRequestData(ActionResult data);

	String getAmount();

}
