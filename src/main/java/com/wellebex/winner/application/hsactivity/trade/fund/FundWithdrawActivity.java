package com.wellebex.winner.application.hsactivity.trade.fund;

/** 基金撤单 (1-21-5-5): the fund entrusts that can still be withdrawn. */
public class FundWithdrawActivity extends FundPanHouWithdrawActivity {
}
