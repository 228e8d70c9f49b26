/*
 * Runs background work on one shared daemon thread named async, so the process can exit while work
 * is queued; with a single thread, tasks run one at a time in the order they were submitted.
 */
package com.wellebex.winner.util;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's background thread for work that must not hold up the screen.
 */
public final class AsyncExecutors {
	private static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
		Thread thread = new Thread(r, "async");
		thread.setDaemon(true);
		return thread;
	});

	private AsyncExecutors() {
	}

	public static Executor getExecutor() {
		return executor;
	}
}
