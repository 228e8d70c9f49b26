package com.wellebex.winner.application.hsactivity.trade.base.listener;

public interface TradeEventListener {
}
