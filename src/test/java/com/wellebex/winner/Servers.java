/*
 * reset restores both servers' seed data; awaitAnswers alternates running the main looper with
 * checking Connection.isIdle until no request is pending.
 */
package com.wellebex.winner;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.wellebex.sdk.common.net.Connection;
import com.wellebex.standin.server.QuoteServer;
import com.wellebex.standin.server.TradeServer;

import java.time.Duration;

/**
 * Test help for the in-process servers: a fresh seed state, and waiting until every request sent
 * has been answered and its answer handled on the main looper, the looper's clock running on by
 * the answers' network latency meanwhile.
 */
public final class Servers {

	private Servers() {
	}

	public static void reset() {
		TradeServer.reset();
		QuoteServer.reset();
	}

	public static void awaitAnswers() {
		for (int i = 0; i < 2000; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			// Idle is checked twice around a second looper run, because handling one answer can
			// send a new request.
			if (Connection.isIdle()) {
				shadowOf(Looper.getMainLooper()).idle();
				if (Connection.isIdle()) {
					return;
				}
			}
			// Advancing the looper clock by the latency makes delayed answers due; the short sleep
			// gives other threads time to deliver them.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Connection.LATENCY_MS));
			try {
				Thread.sleep(2);
			} catch (InterruptedException e) {
				// An interrupt is kept on the thread and ends the wait without failing.
				Thread.currentThread().interrupt();
				return;
			}
		}
		// After 2000 rounds, at least four seconds of real time, the wait gives up.
		throw new AssertionError("the servers did not answer");
	}
}
