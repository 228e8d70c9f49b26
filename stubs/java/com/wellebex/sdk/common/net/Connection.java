package com.wellebex.sdk.common.net;

import android.os.Handler;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.standin.server.QuoteServer;
import com.wellebex.standin.server.TradeServer;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the maker's SDK connection. It hands each request, on a worker thread, to the
 * server that the given address names and posts the answer to the callback (a Handler on the main
 * looper) as a Message whose obj is a NetworkResponse. Only the in-process stand-in servers can be
 * reached: "standin://trade" and "standin://quote"; any other address answers with a network
 * error. Answers arrive one at a time, in the order of the requests, each LATENCY_MS after it is
 * ready, as over a network: the next one is posted once the callback has handled the one before,
 * and a request is on its way until its answer has been handled.
 */
public final class Connection {
	public static final int NETWORK_ERROR = -1;
	public static final long LATENCY_MS = 50;

	private static final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
		Thread thread = new Thread(r, "connection");
		thread.setDaemon(true);
		return thread;
	});
	private static final AtomicInteger pending = new AtomicInteger();

	private Connection() {
	}

	public static void send(final String address, final RecordSet request, final Handler callback) {
		final byte[] data = request.getBytes();
		final int functionId = request.getFunctionId();
		pending.incrementAndGet();
		worker.execute(() -> {
			NetworkResponse response;
			try {
				byte[] reply = exchange(address, data);
				JSONObject header = new JSONObject(new String(reply, StandardCharsets.UTF_8));
				response = new NetworkResponse(functionId, Integer.parseInt(header.optString("error_no", "0")),
						header.optString("error_info", ""), reply);
			} catch (Exception e) {
				response = new NetworkResponse(functionId, NETWORK_ERROR, "网络连接失败", null);
			}
			if (callback != null) {
				callback.sendMessageDelayed(callback.obtainMessage(functionId, response), LATENCY_MS);
				CountDownLatch handled = new CountDownLatch(1);
				Runnable countDown = handled::countDown;
				callback.postDelayed(countDown, LATENCY_MS);
				try {
					// Until the answer has been handled; one its looper dropped unhandled is not waited for.
					while (!handled.await(10, TimeUnit.MILLISECONDS) && callback.hasCallbacks(countDown)) {
					}
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
			pending.decrementAndGet();
		});
	}

	/** True when no request is on its way; the answers may still wait in the main looper. */
	public static boolean isIdle() {
		return pending.get() == 0;
	}

	private static byte[] exchange(String address, byte[] request) throws Exception {
		if ("standin://trade".equals(address)) {
			return TradeServer.getInstance().handle(request);
		}
		if ("standin://quote".equals(address)) {
			return QuoteServer.getInstance().handle(request);
		}
		throw new java.io.IOException("unreachable " + address);
	}
}
