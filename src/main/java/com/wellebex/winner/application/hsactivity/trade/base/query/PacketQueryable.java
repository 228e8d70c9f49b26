package com.wellebex.winner.application.hsactivity.trade.base.query;

public interface PacketQueryable {
}
