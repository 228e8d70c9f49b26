package com.wellebex.winner.application.hsactivity.trade.otctransaction;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/** 转让产品详情 (1-21-21-5-9-8). */
public class OtcTransactionTransferNavDetailActivity extends TradeAbstractActivity {
}
