package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

public class WinnerTradeEntrustPage extends AbstractTradePage {
}
