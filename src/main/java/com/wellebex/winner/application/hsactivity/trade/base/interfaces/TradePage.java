package com.wellebex.winner.application.hsactivity.trade.base.interfaces;

public interface TradePage {
}
