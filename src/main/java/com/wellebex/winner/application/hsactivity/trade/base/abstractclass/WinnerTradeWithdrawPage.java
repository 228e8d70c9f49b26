package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

public class WinnerTradeWithdrawPage extends WinnerTradeTablePage {
}
