/*
 * Builds the packet for the fund entrust query, restricted to fund type "m", and handles no other
 * network events. Each onCreatePacket call returns a fresh packet, so no request state carries
 * over between queries.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.comm.packet.data.trade.fund.FundEntrustQueryPacket;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.query.PacketQueryable;

public class EntrustQueryActivity extends AbstractQueryBusiness
  implements PacketQueryable
{
  public EntrustQueryActivity(AbstractTradePage paramAbstractTradePage)
  {
    super(paramAbstractTradePage);
  }

  /**
   * Any response passed here is dropped without effect.
   */
  @Override
  public void handleOtherEvent(NetworkResponse paramNetworkResponse)
  {
  }

  @Override
  public RecordSet onCreatePacket()
  {
    FundEntrustQueryPacket queryPacket = new FundEntrustQueryPacket();
    // Every query this page sends carries ofund_type "m"; there is no path to query another fund
    // type.
    queryPacket.setValue("ofund_type", "m");
    return queryPacket;
  }
}
