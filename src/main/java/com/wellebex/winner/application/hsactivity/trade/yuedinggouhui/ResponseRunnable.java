/*
 * Runnable that passes the handler's response to the handler's activity. It reads the response
 * when it runs, not when it is built, so it hands over whatever was stored last.
 */
package com.wellebex.winner.application.hsactivity.trade.yuedinggouhui;

/**
 * Hands the latest answer to the screen.
 */
final class ResponseRunnable implements Runnable {

    final ApplyResponseHandler handler;

    ResponseRunnable(ApplyResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        handler.activity.onResponse(handler.response);
    }
}
