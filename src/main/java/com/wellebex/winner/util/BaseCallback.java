/*
 * Delivers a network answer on the main thread and fans it out to overridable hooks. handleMessage
 * unwraps the NetworkResponse from a message, and dispatchEvent always calls onFinish first. It
 * then either feeds one Message to the six answer hooks, or passes the response down the error
 * chain: onError(response), onErrorResult, the plain hooks and a toast.
 */
package com.wellebex.winner.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.application.base.AppContextHolder;

/**
 * The callback a request's answer reaches: a Handler on the main looper whose message carries the
 * NetworkResponse. A subclass overrides the hooks it needs; an answer without error goes to the
 * answer hooks, an error to the error hooks, which by default show the server's error text.
 */
public class BaseCallback extends Handler {

	public BaseCallback() {
		super(Looper.getMainLooper());
	}

	@Override
	public void handleMessage(Message msg) {
		// Messages whose obj is not a NetworkResponse, null included, are dropped without calling
		// any hook.
		if (msg.obj instanceof NetworkResponse) {
			dispatchEvent((NetworkResponse) msg.obj);
		}
	}

	/** Sorts an answer into the answer or the error hooks. */
	public void dispatchEvent(NetworkResponse response) {
		onFinish();
		if (response.getReturnCode() == 0) {
			// The message carries the function id as what and the response as obj; it is only
			// handed to the hooks, never sent, so every hook below sees the same instance in this
			// order.
			Message message = obtainMessage(response.getFunctionId(), response);
			handleResponse(message);
			handleMessageData(message);
			onMessage(message);
			onResponse(message);
			onResult(message);
			onSuccess(message);
		} else {
			onError(response);
		}
	}

	/** Called as the request is sent. */
	public void onStart() {
	}

	/** Called when any answer arrives, before it is handled. */
	public void onFinish() {
	}

	public void handleResponse(Message message) {
	}

	public void handleMessageData(Message message) {
	}

	public void onMessage(Message message) {
	}

	public void onResponse(Message message) {
	}

	public void onResult(Message message) {
	}

	public void onSuccess(Message message) {
	}

	/**
	 * A subclass that overrides this without calling super skips the plain error hooks and the
	 * toast.
	 */
	public void onError(NetworkResponse response) {
		onErrorResult(response);
	}

	/** Tells the failure and runs the plain error hooks. */
	public void onErrorResult(NetworkResponse response) {
		onError();
		onNetworkError();
		errorResult();
		dismissProgress();
		dismissLoading();
		// Without an application context no toast is shown, but the hooks above have already run.
		if (AppContextHolder.getInstance().getApplication() != null) {
			Toast.makeText(AppContextHolder.getInstance().getApplication(), response.getErrorInfo(), Toast.LENGTH_SHORT).show();
		}
	}

	public void onError() {
	}

	public void onNetworkError() {
	}

	public void errorResult() {
	}

	public void dismissProgress() {
	}

	public void dismissLoading() {
	}
}
