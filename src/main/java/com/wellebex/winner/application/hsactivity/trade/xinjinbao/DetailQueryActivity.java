/*
 * Supplies the fund history query: loadHistroy builds a history packet for the given begin and end
 * dates and returns it as a record set, and getGroup names entrust_date as the group field.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.comm.packet.data.trade.fund.FundHistoryQueryPacket;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.query.HistoryQueryable;

public class DetailQueryActivity extends AbstractQueryBusiness
  implements HistoryQueryable
{
  public DetailQueryActivity(AbstractTradePage paramAbstractTradePage)
  {
    super(paramAbstractTradePage);
  }

  @Override
  public String getGroup()
  {
    // The returned name must match a field in the history packet's rows.
    return "entrust_date";
  }

  @Override
  public RecordSet loadHistroy(String beginDate, String endDate)
  {
    // The dates are passed through unchanged, so their format is whatever the caller supplies.
    FundHistoryQueryPacket historyPacket = new FundHistoryQueryPacket();
    historyPacket.setBeginDate(beginDate);
    historyPacket.setEndDate(endDate);
    return historyPacket;
  }
}
