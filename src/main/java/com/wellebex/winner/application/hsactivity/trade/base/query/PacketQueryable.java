/*
 * Lets a business supply, as a RecordSet, the request packet its query sends.
 */
package com.wellebex.winner.application.hsactivity.trade.base.query;

import com.wellebex.sdk.common.busi.packet.RecordSet;

/**
 * A business whose query is a packet it makes.
 */
public interface PacketQueryable {
	RecordSet onCreatePacket();
}
