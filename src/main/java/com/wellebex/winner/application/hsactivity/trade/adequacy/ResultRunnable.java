/*
 * Carries one reply packet and its handler's result activity into a Runnable, so that showRiskInfo
 * fills that activity with the packet when the runnable runs.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

final class ResultRunnable implements Runnable {
	final AssessmentResultHandler handler;
	final TradePacket response;
	
	ResultRunnable(AssessmentResultHandler resultHandler, TradePacket packet) {
		handler = resultHandler;
		response = packet;
	}
	
	@Override
	public final void run() {
		STAdequacyAssessmentResultActivity.showRiskInfo(handler.resultActivity, response);
	}
}
