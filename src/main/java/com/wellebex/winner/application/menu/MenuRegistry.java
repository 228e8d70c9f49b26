/*
 * Builds, once per process, a lookup table from string menu codes to MenuItem entries, each
 * pairing a display title with the screen class to open and, for most entries, an icon resource.
 * The private constructor fills the table in one pass, reading app configuration, the trade
 * function manager and the general query manager from AppContextHolder, so the contents depend on
 * their state at that moment. Near the end of the build it replaces titles with those from the
 * trade function manager, then adds more entries, including one per usable general query. Callers
 * use getInstance, then findItem with a code, and get back the stored object itself.
 */
package com.wellebex.winner.application.menu;

import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.hybird.HtmlActivity;
import com.wellebex.winner.application.hsactivity.hybird.WebViewGeneralActivity;
import com.wellebex.winner.application.hsactivity.register.PhoneNumLoginActivity;
import com.wellebex.winner.application.hsactivity.trade.accountmanager.AccountManageActivity;
import com.wellebex.winner.application.hsactivity.trade.adequacy.STAdequacyActivity;
import com.wellebex.winner.application.hsactivity.trade.adequacy.STAdequacyAssessmentResultActivity;
import com.wellebex.winner.application.hsactivity.trade.adequacy.STAdequacyQuery;
import com.wellebex.winner.application.hsactivity.trade.adequacy.STAdequacyQuestionMacs;
import com.wellebex.winner.application.hsactivity.trade.adequacy.STAdequacyQuestionnaire;
import com.wellebex.winner.application.hsactivity.trade.adequacy.STAdequacyShowAssessmentResultActivity;
import com.wellebex.winner.application.hsactivity.trade.bank.BankTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.BjhgEarlyPurchaseActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.BjhgQuoteQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.BuZaiXuZuoYuYueActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.HistoryEntrustQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.QuoteRepurchaseActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TDEntrustQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TiQianGouHuiActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TiQianGouHuiYuYueChaXunActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TiQianGouHuiYuYueCheXiaoChaXunActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.UnfinishCashBusiness;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.XinKaiHuiGouActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.ZhanQiTiaoZhengActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli.AgencyTransferHisQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli.BjhgAgencyApplyBusiness;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli.BjhgAgencyEntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli.BjhgAgencyPage;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli.BjhgAgencyTransferBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeHistroyPage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeMoneyPage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeTablePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeWithdrawPage;
import com.wellebex.winner.application.hsactivity.trade.base.activity.LockActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.StockDelistingAgreementSignActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.StockshAndszShowActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.SwitchSessionActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.TradeDetailActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.TradeMainActivity;
import com.wellebex.winner.application.hsactivity.trade.base.menu.ListActivity;
import com.wellebex.winner.application.hsactivity.trade.etf.CodeStateActivity;
import com.wellebex.winner.application.hsactivity.trade.etf.CrashRengouActivity;
import com.wellebex.winner.application.hsactivity.trade.etf.ETFActivity;
import com.wellebex.winner.application.hsactivity.trade.etf.ETFDealQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.etf.ETFEntrustQuery;
import com.wellebex.winner.application.hsactivity.trade.etf.ETFHisEntrustQuery;
import com.wellebex.winner.application.hsactivity.trade.etf.ETFMoneyDealQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.etf.ETFMoneyEntrustQuery;
import com.wellebex.winner.application.hsactivity.trade.etf.ETFMoneyHisEntrustQuery;
import com.wellebex.winner.application.hsactivity.trade.etf.MoneySSCCActivity;
import com.wellebex.winner.application.hsactivity.trade.etf.MoneyShenGouActivity;
import com.wellebex.winner.application.hsactivity.trade.etf.MoneyShuHuiActivity;
import com.wellebex.winner.application.hsactivity.trade.etf.RenGouActivity;
import com.wellebex.winner.application.hsactivity.trade.etf.SSCCActivity;
import com.wellebex.winner.application.hsactivity.trade.etf.SharesRedemptionActivity;
import com.wellebex.winner.application.hsactivity.trade.etf.ShenGouActivity;
import com.wellebex.winner.application.hsactivity.trade.etf.ShuHuiActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundEtcContractAccountOpenActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundEtcContractAgreementSignActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundEtcContractReserveCashActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundEtcContractSignActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundEtcContractUnSignActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundFenhongActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundMoreAccountActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundPanHouWithdrawActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundPanHouZhuanHuanActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundRengouActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundRiskQuestionActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundShengouActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundShuhuiActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundWithdrawActivity;
import com.wellebex.winner.application.hsactivity.trade.futures.BillActivity;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesChaCheWeiTuo;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesChengJiaoActivity;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesChiCangActivity;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesKuaiSuWeiTuoActivity;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesLiShiChengjiaoActivity;
import com.wellebex.winner.application.hsactivity.trade.hugangtong.HKCompanyActionDeclarationActivity;
import com.wellebex.winner.application.hsactivity.trade.hugangtong.HKFractionBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.hugangtong.HKFractionSellActivity;
import com.wellebex.winner.application.hsactivity.trade.hugangtong.HKFundsQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.hugangtong.HKStockBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.hugangtong.HKStockSellActivity;
import com.wellebex.winner.application.hsactivity.trade.hugangtong.HKStockTabActivity;
import com.wellebex.winner.application.hsactivity.trade.hugangtong.HKVoteDeclarationActivity;
import com.wellebex.winner.application.hsactivity.trade.hugangtong.HKWithdrawActivity;
import com.wellebex.winner.application.hsactivity.trade.loffund.LofFundMainActivity;
import com.wellebex.winner.application.hsactivity.trade.loffund.LofFundMergeActivity;
import com.wellebex.winner.application.hsactivity.trade.loffund.LofFundPurchaseActivity;
import com.wellebex.winner.application.hsactivity.trade.loffund.LofFundRedeemActivity;
import com.wellebex.winner.application.hsactivity.trade.loffund.LofFundSplitActivity;
import com.wellebex.winner.application.hsactivity.trade.loffund.LofFundSubscribeActivity;
import com.wellebex.winner.application.hsactivity.trade.loffund.LofFundZTGActivity;
import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankFastTransferActivity;
import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankMasterSlaveActivity;
import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankTodayMoneyDetailActivity;
import com.wellebex.winner.application.hsactivity.trade.myaccount.MineAccountFundFinancingActivity;
import com.wellebex.winner.application.hsactivity.trade.myaccount.MineAccountStockActivity;
import com.wellebex.winner.application.hsactivity.trade.newstock.StockOtherFunctionActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NeeqNewthridmarketConfirmBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NeeqNewthridmarketConfirmSellActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NeeqNewthridmarketFixPriceBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NeeqNewthridmarketFixPriceSellActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NeeqShareTransferEachBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NeeqShareTransferEachSellActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NeeqStockMainActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketConfirmBuySellActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketConfirmSellActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketFixPriceBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketFixPriceSellActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketIntentBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketIntentSellActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketQuoteQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketWeiTuoChaXunActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketWeiTuoCheDanActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.ShareTransferEachBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.ShareTransferEachSellActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.ShareTransferLimitBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.ShareTransferLimitSellActivity;
import com.wellebex.winner.application.hsactivity.trade.option.OptionCode;
import com.wellebex.winner.application.hsactivity.trade.option.OptionContractHold;
import com.wellebex.winner.application.hsactivity.trade.option.OptionCovered;
import com.wellebex.winner.application.hsactivity.trade.option.OptionCoveredHold;
import com.wellebex.winner.application.hsactivity.trade.option.OptionEntrust;
import com.wellebex.winner.application.hsactivity.trade.option.OptionExercise;
import com.wellebex.winner.application.hsactivity.trade.option.OptionMoney;
import com.wellebex.winner.application.hsactivity.trade.option.OptionNotradeWithdraw;
import com.wellebex.winner.application.hsactivity.trade.option.OptionTodayDeal;
import com.wellebex.winner.application.hsactivity.trade.option.OptionTodayEntrust;
import com.wellebex.winner.application.hsactivity.trade.option.OptionTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.option.OptionWithdraw;
import com.wellebex.winner.application.hsactivity.trade.otc.affiance.AffianceDelivery;
import com.wellebex.winner.application.hsactivity.trade.otc.affiance.AffianceEntrust;
import com.wellebex.winner.application.hsactivity.trade.otc.affiance.AffianceEntrustHistroy;
import com.wellebex.winner.application.hsactivity.trade.otc.affiance.AffianceInfo;
import com.wellebex.winner.application.hsactivity.trade.otc.affiance.AffianceOpen;
import com.wellebex.winner.application.hsactivity.trade.otc.affiance.AffianceShare;
import com.wellebex.winner.application.hsactivity.trade.otc.affiance.AffianceSubscription;
import com.wellebex.winner.application.hsactivity.trade.otc.affiance.AffianceWithdraw;
import com.wellebex.winner.application.hsactivity.trade.otc.bank.BankEarmarkRedeem;
import com.wellebex.winner.application.hsactivity.trade.otc.bank.BankInfo;
import com.wellebex.winner.application.hsactivity.trade.otc.bank.BankOpen;
import com.wellebex.winner.application.hsactivity.trade.otc.bank.BankPREntrust;
import com.wellebex.winner.application.hsactivity.trade.otc.bank.BankPREntrustHistroy;
import com.wellebex.winner.application.hsactivity.trade.otc.bank.BankPRWithdrawActivity;
import com.wellebex.winner.application.hsactivity.trade.otc.bank.BankPurchase;
import com.wellebex.winner.application.hsactivity.trade.otc.bank.BankRedeem;
import com.wellebex.winner.application.hsactivity.trade.otc.bank.BankShare;
import com.wellebex.winner.application.hsactivity.trade.otc.bank.BankSubscription;
import com.wellebex.winner.application.hsactivity.trade.otc.bank.BankTradeDealHistroy;
import com.wellebex.winner.application.hsactivity.trade.otc.bank.BankTradeEntrust;
import com.wellebex.winner.application.hsactivity.trade.otc.bank.BankTradeEntrustHistroy;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesDefiniteBuy;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesDefiniteSale;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesDeliveryHistroy;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesInfo;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesIntentionBuy;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesIntentionSale;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesMoney;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesOpen;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesPREntrust;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesPREntrustHistroy;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesPRWithdraw;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesPriceBuy;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesPriceSale;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesPurchase;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesQuote;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesRedeem;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesSubscribePurchase;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesSubscribeRedeem;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesSubscribeSubscription;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesSubscribeWithdraw;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesSubscription;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesTradeDeal;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesTradeDealHistroy;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesTradeEntrust;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesTradeEntrustHistroy;
import com.wellebex.winner.application.hsactivity.trade.otc.securities.SecuritiesWithdraw;
import com.wellebex.winner.application.hsactivity.trade.otc.service.ServiceEntrust;
import com.wellebex.winner.application.hsactivity.trade.otc.service.ServiceUnsubscribe;
import com.wellebex.winner.application.hsactivity.trade.otc.service.ServiceWithdraw;
import com.wellebex.winner.application.hsactivity.trade.otctransaction.OtcDealBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.otctransaction.OtcHomeActivity;
import com.wellebex.winner.application.hsactivity.trade.otctransaction.OtcIntenionBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.otctransaction.OtcPricedBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.otctransaction.OtcRengouActivity;
import com.wellebex.winner.application.hsactivity.trade.otctransaction.OtcRiskbookActivity;
import com.wellebex.winner.application.hsactivity.trade.otctransaction.OtcShengouActivity;
import com.wellebex.winner.application.hsactivity.trade.otctransaction.OtcShuhuiActivity;
import com.wellebex.winner.application.hsactivity.trade.otctransaction.OtcTransactionHoldPageActivity;
import com.wellebex.winner.application.hsactivity.trade.otctransaction.OtcTransactionQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.otctransaction.OtcTransactionTransferNavDetailActivity;
import com.wellebex.winner.application.hsactivity.trade.otctransaction.OtcTransctionDetailActivity;
import com.wellebex.winner.application.hsactivity.trade.otctransaction.TranOTCDealActivity;
import com.wellebex.winner.application.hsactivity.trade.otctransaction.TranOTCIntentionActivity;
import com.wellebex.winner.application.hsactivity.trade.otctransaction.TranOTCPriceAcitvity;
import com.wellebex.winner.application.hsactivity.trade.otctransaction.TransHomeActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.convention.ConventionContractActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.convention.ConventionEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.convention.ConventionExchangeActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.convention.ConventionHisContractActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.convention.ConventionHisEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.convention.ConventionReferActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.convention.ConventionReturnActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.convention.ConventionRqActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.convention.ConventionRzActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.convention.ConventionWithdrawActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.loan.LoanActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.loan.LoanAheadReturnActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.loan.LoanContractBusiness;
import com.wellebex.winner.application.hsactivity.trade.refinance.loan.LoanHisContractBusiness;
import com.wellebex.winner.application.hsactivity.trade.refinance.loan.LoanHisDealBusiness;
import com.wellebex.winner.application.hsactivity.trade.refinance.loan.LoanHisEntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.refinance.loan.LoanReferActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.loan.LoanTodayDealBusiness;
import com.wellebex.winner.application.hsactivity.trade.refinance.loan.LoanTodayEntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.refinance.loan.LoanUserBusiness;
import com.wellebex.winner.application.hsactivity.trade.refinance.loan.LoanWithdrawActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.specialmargin.SpecialMarginRQMCActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.specialmargin.SpecialMarginRZMRActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.specialmargin.SpecialMoneyQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.refinance.specialmargin.SpecialStockQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.rongzidaxin.RZDXAgreementSignBusiness;
import com.wellebex.winner.application.hsactivity.trade.rongzidaxin.RZDXHistoryQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.rongzidaxin.RZDXNewEntrustQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.rongzidaxin.RZDXNewRateQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.rongzidaxin.RZDXNewStockRationActivity;
import com.wellebex.winner.application.hsactivity.trade.rongzidaxin.RZDXNewWithdrawActivity;
import com.wellebex.winner.application.hsactivity.trade.rongzidaxin.RZDXNewZhiyaQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.rongzidaxin.RZDXQuestionnaireActivity;
import com.wellebex.winner.application.hsactivity.trade.rongzidaxin.RZDXStockBackActivity;
import com.wellebex.winner.application.hsactivity.trade.rongzidaxin.RZDXStockCurrentActivity;
import com.wellebex.winner.application.hsactivity.trade.rongzidaxin.RZDXStockDanbaoActivity;
import com.wellebex.winner.application.hsactivity.trade.rongzidaxin.RZDXStockInitActivity;
import com.wellebex.winner.application.hsactivity.trade.rongzidaxin.RZDXStockNewRongzitActivity;
import com.wellebex.winner.application.hsactivity.trade.rongzidaxin.RZDXStockZhiyaActivity;
import com.wellebex.winner.application.hsactivity.trade.rongzidaxin.RZDXTradeMainActivity;
import com.wellebex.winner.application.hsactivity.trade.rongzidaxin.TradeHtmlActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.AccountEarnestMoneyQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.ClientCreditStocksObjectActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CredirEDuQuery;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditAllStocksActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditChangeActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditCompactActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditComprehenActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditDebtActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditFinanceObjectDetailsActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditLimitActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditMoneyActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditStockHolderQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditStocksActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditStocksObjectActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditStocksObjectDetailsActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditTreatyActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DBWLoginActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DanBWBiaoDiChaXunActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DanBWCheDanActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DanBWDActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.FinancAllStocksActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.FuZBDLSCXActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginCashPaymentActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginMQHKActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginMQHQActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginNewStockRationActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginRQMCActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginRZMRActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginStockBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginStockSellActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginXQHQActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MoneyActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MoneyFlowActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.RateQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.RateQueryUtfActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.TodayContractQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.UnFinishContractQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.WithdrawActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.XianJinHaiKuanActivity;
import com.wellebex.winner.application.hsactivity.trade.shengangtong.SHCompanyActionDeclarationActivity;
import com.wellebex.winner.application.hsactivity.trade.shengangtong.SHCompanyWithdrawActivity;
import com.wellebex.winner.application.hsactivity.trade.shengangtong.SHFractionSellActivity;
import com.wellebex.winner.application.hsactivity.trade.shengangtong.SHStockBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.shengangtong.SHStockSellActivity;
import com.wellebex.winner.application.hsactivity.trade.shengangtong.SHStockTabActivity;
import com.wellebex.winner.application.hsactivity.trade.shengangtong.SHVoteDeclarationActivity;
import com.wellebex.winner.application.hsactivity.trade.shengangtong.SHVoteWithdrawActivity;
import com.wellebex.winner.application.hsactivity.trade.shengangtong.SHWithdrawActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.AssignTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BankPostBalanceActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BankSecuritiesActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BondActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BondRepurchaseActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.DebtSwapActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.DebtSwapRequrchaseActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.ETFCurEntrustQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.ETFHisEntrustQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.ETFPurchaseRedemptActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.FundMergeActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.FundSplitActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.NewStockRationActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.OTLofFundPurchaseRedeemActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.PasswordActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.QuanZhengActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STMoneyActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STWithdrawActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.StockBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.StockMarketBuyActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.StockMarketSellActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.StockSellActivity;
import com.wellebex.winner.application.hsactivity.trade.stockprice.WebHomeTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.stockrepurchase.StockRepurchaseTabActivity;
import com.wellebex.winner.application.hsactivity.trade.szbjhg.SZBjhgAgreementSignBusiness;
import com.wellebex.winner.application.hsactivity.trade.szbjhg.SZBjhgAutomaticSignBusiness;
import com.wellebex.winner.application.hsactivity.trade.szbjhg.SZBjhgBuyBusiness;
import com.wellebex.winner.application.hsactivity.trade.szbjhg.SZBjhgBuyList;
import com.wellebex.winner.application.hsactivity.trade.szbjhg.SZBjhgCashCancelBusiness;
import com.wellebex.winner.application.hsactivity.trade.szbjhg.SZBjhgCashOrderBusiness;
import com.wellebex.winner.application.hsactivity.trade.szbjhg.SZBjhgEntrustQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.szbjhg.SZBjhgHisCodeBusiness;
import com.wellebex.winner.application.hsactivity.trade.szbjhg.SZBjhgHisEntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.szbjhg.SZBjhgOrderBackBusiness;
import com.wellebex.winner.application.hsactivity.trade.szbjhg.SZBjhgOrderCancelBusiness;
import com.wellebex.winner.application.hsactivity.trade.szbjhg.SZBjhgUnfinishQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.szbjhg.SZBjhgWithdrawBusiness;
import com.wellebex.winner.application.hsactivity.trade.uniauth.LastEchoInfoActivity;
import com.wellebex.winner.application.hsactivity.trade.uniauth.ReservedInfoEditActivity;
import com.wellebex.winner.application.hsactivity.trade.uniauth.UnifiedAuthActivity;
import com.wellebex.winner.application.hsactivity.trade.vote.StockNetVote;
import com.wellebex.winner.application.hsactivity.trade.vote.StockVoteMeeting;
import com.wellebex.winner.application.hsactivity.trade.xianjinbao.AgreementStatusActivity;
import com.wellebex.winner.application.hsactivity.trade.xianjinbao.CashProtectActivity;
import com.wellebex.winner.application.hsactivity.trade.xianjinbao.CashQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.xianjinbao.CashRedeemActivity;
import com.wellebex.winner.application.hsactivity.trade.xianjinbao.CashRegisterActivity;
import com.wellebex.winner.application.hsactivity.trade.xianjinbao.EarningRate;
import com.wellebex.winner.application.hsactivity.trade.xianjinbao.FundsReservePositionSetActivity;
import com.wellebex.winner.application.hsactivity.trade.xianjinbao.HistoryBenefitActivity;
import com.wellebex.winner.application.hsactivity.trade.xianjinbao.ProductPositionAndBenefitInfoActivity;
import com.wellebex.winner.application.hsactivity.trade.xianjinbao.QuickTakeCashActivity;
import com.wellebex.winner.application.hsactivity.trade.xianjinbao.QuickTakeContractSignActivity;
import com.wellebex.winner.application.hsactivity.trade.xianjinbao.ReserveWithdrawActivity;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.CreditGuarantyActivity;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.DetailQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.EntrustQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.GuarantySignActivity;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.HoldQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.OfCashCancelActivity;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.RedeemByHandActivity;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.SubscribeByHandActivity;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.TerminateSignActivity;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.UpdateSetActivtiy;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.WithdrawalByHandActivity;
import com.wellebex.winner.application.hsactivity.trade.yuedinggouhui.InitApplyActivity;
import com.wellebex.winner.data.function.Function;
import com.wellebex.winner.data.function.FunctionManager;
import com.wellebex.winner.data.query.GeneralQueryInfo;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.trade.HsTradeGeneralQueryActivity;
import com.wellebex.winner.trade.HsTradeMainActivity;
import com.wellebex.winner.trade.bus.fixedinvest.activity.FundFixedInvestActivity;
import com.wellebex.winner.trade.bus.fixedinvest.activity.FundFixedInvestDetailActivity;
import com.wellebex.winner.trade.bus.fixedinvest.activity.FundFixedUnInvestSettingActivity;
import com.wellebex.winner.trade.bus.ipo.activity.IPOCalendarActivity;
import com.wellebex.winner.trade.bus.ipo.activity.IPOLuckyQueryActivity;
import com.wellebex.winner.trade.bus.ipo.activity.IPOLuckyQueryGDZQActivity;
import com.wellebex.winner.trade.bus.ipo.activity.IPOMainActivity;
import com.wellebex.winner.trade.bus.ipo.activity.IPOPayActivity;
import com.wellebex.winner.trade.bus.ipo.activity.IPOStockDetailActivity;
import com.wellebex.winner.trade.bus.ipo.activity.PurchaseAllActivity;
import com.wellebex.winner.trade.bus.margin.CreditFinanceObjectActivity;
import com.wellebex.winner.trade.bus.margin.CreditFinanceObjectFinishDetailsActivity;
import com.wellebex.winner.trade.bus.margin.CreditStocksObjectFinishDetailsActivity;
import com.wellebex.winner.trade.bus.margin.MarginRiskAnalysisActivity;
import com.wellebex.winner.trade.bus.setting.TradeMoreSettingActivity;
import com.wellebex.stockwinner.zxzq.R;

import java.util.HashMap;

/**
 * Holds the single table of code-to-MenuItem entries; the constructor is private, so every caller
 * shares the instance created in getInstance. Codes are plain strings that this class never
 * parses, so entries whose codes share a prefix, such as "1-21-4" and "1-21-4-1", are independent
 * map entries and nothing here links one to the other.
 */
public class MenuRegistry {
	/**
	 * Marked volatile so that a thread reading a non-null value in the unsynchronized first check
	 * of getInstance also sees the table the constructor filled before the assignment. Stays null
	 * until a constructor call completes; if the constructor throws, the field is left null and
	 * the next getInstance call attempts the whole build again.
	 */
	private static volatile MenuRegistry instance;
	/**
	 * Backing table keyed by menu code. A HashMap keeps one value per key, so a later put with a
	 * code already present replaces the earlier entry, and the order of puts in the constructor
	 * decides which entry survives. Every value is a MenuItem built by the constructor, never
	 * null, and no key is null, because each put uses either a literal or a general query code
	 * already checked for null. Not synchronized; after construction the map is only read, through
	 * findItem.
	 */
	private HashMap<String, MenuItem> items = new HashMap<String, MenuItem>();

	/**
	 * Fills the table in a fixed order: built-in entries, then applyServerTitles, then a few
	 * web-page entries, then one entry per usable general query. The order matters in two ways:
	 * titles from the trade function manager reach only entries put before applyServerTitles runs,
	 * and general queries are put last so their codes win over any built-in entry with the same
	 * code. Each put creates a new MenuItem, so no two codes share an item object even when they
	 * open the same class.
	 */
	private MenuRegistry() {
		// Registered unconditionally, before any configuration is read, so this code is present in
		// every build of the table regardless of app type or counter type.
		items.put("account_manager", new MenuItem("账户管理", AccountManageActivity.class));

		 // Calls equals on the value returned for app_type, so the config must return a non-null
		 // value for that key; a null would throw here and leave the registry unbuilt. When the
		 // value matches the literal tested here, code "1-3" is never added and findItem("1-3")
		 // returns null for the life of the process.
		 if (!AppContextHolder.getInstance().getConfig().getValue("app_type").equals("fzzq")) {
			 items.put("1-3", new MenuItem("注册", PhoneNumLoginActivity.class));
		 }
		items.put("1-21-1", new MenuItem("交易登录", LoginActivity.class));
		items.put("1-21-62", new MenuItem("更多交易", TradeMoreSettingActivity.class));
		// Registered with an empty title; nothing in this class requires a non-empty title, and
		// applyServerTitles can still replace it if the trade function manager holds a function
		// under this same code.
		items.put("1-21-63", new MenuItem("", ListActivity.class));
		String zhengqu = "";
		// The title for code "1-21-4" is chosen once at build time from isSecuritiesTrade: true
		// gives 证券交易, false gives 普通交易. Both branches assign, so the empty starting value never
		// reaches the map. A later change in the trade function manager does not alter the stored
		// title; only applyServerTitles, run later in this constructor, can replace it.
		if (AppContextHolder.getInstance().getTradeFunctionManager().isSecuritiesTrade()) {
			zhengqu = "证券交易";
		} else {
			zhengqu = "普通交易";
		}
		// Uses the same HsTradeMainActivity class as code "1-21-9" further down; the two entries
		// differ only in title and icon, so code that receives the class alone cannot tell which
		// of the two codes was chosen.
		items.put("1-21-4", new MenuItem(zhengqu,
				HsTradeMainActivity.class, R.drawable.menu_selector_zhengquan));
		// Three-argument form: title, screen class, and an Android drawable resource id from
		// R.drawable given as the entry's icon. Entries built with only two arguments pass no icon
		// here; what MenuItem stores in that case is decided by its own constructor.
		items.put("1-21-4-1", new MenuItem("证券买入",
				StockBuyActivity.class, R.drawable.li_trade_buy));
		items.put("1-21-4-2", new MenuItem("证券卖出",
				StockSellActivity.class, R.drawable.li_trade_sell));
		items.put("1-21-4-3", new MenuItem("市价买入",
				StockMarketBuyActivity.class, R.drawable.li_trade_sjmr));
		items.put("1-21-4-4", new MenuItem("市价卖出",
				StockMarketSellActivity.class, R.drawable.li_trade_sjmc));
		items.put("1-21-4-5", new MenuItem("撤单", STWithdrawActivity.class,
				R.drawable.li_trade_che));
		// Code "1-21-4-5-2" extends "1-21-4-5" as a string but opens an unrelated class,
		// TradeDetailActivity; a code sharing a prefix with another implies nothing about which
		// class it opens.
		items.put("1-21-4-5-2", new MenuItem("通用查询", TradeDetailActivity.class,
				R.drawable.li_trade_search));
		items.put("1-21-4-15", new MenuItem("权证行权",
				QuanZhengActivity.class, R.drawable.li_trade_qzxq));
		// Icon li_rr_rqmc is also given to the margin entries "1-21-9-3-1" and "1-21-22-3-2";
		// icons are reused freely across groups and cannot identify an entry.
		items.put("1-21-4-28", new MenuItem("债券回购", BondRepurchaseActivity.class,
				R.drawable.li_rr_rqmc));
		items.put("1-21-4-26", new MenuItem("债券逆回购", BondActivity.class,
				R.drawable.li_trade_zqnhg));
		// Reuses li_trade_buy, which "1-21-4-1" and "1-21-4-34" also carry; only the code
		// identifies an entry uniquely.
		items.put("1-21-4-32", new MenuItem("新股申购",
				NewStockRationActivity.class, R.drawable.li_trade_buy));
		items.put("1-21-4-34", new MenuItem("指定交易",
				AssignTradeActivity.class, R.drawable.li_trade_buy));
		
		//初始申请
		items.put("1-21-59-1", new MenuItem("初始申请", 
				InitApplyActivity.class, R.drawable.menu_loffund));
		//基金定投
		items.put("1-21-54-1", new MenuItem("基金定投", 
				FundFixedInvestActivity.class, R.drawable.li_trade_search));
		// This entry and the next pass no icon argument, unlike "1-21-54-1"; they are still
		// reachable through findItem like any other code.
		items.put("1-21-54-2", new MenuItem("定投详情", 
				FundFixedInvestDetailActivity.class));
		items.put("1-21-54-3", new MenuItem("添加定投设置", 
				FundFixedUnInvestSettingActivity.class));
		
		
		//OTC模块
		items.put("1-21-21-5-1",new MenuItem("OTC持仓", OtcTransactionHoldPageActivity.class, R.drawable.li_trade_search));//OTC持仓
		items.put("1-21-21-5-2",new MenuItem("产品详情", OtcTransctionDetailActivity.class, R.drawable.li_trade_search));//OTC产品详情
		items.put("1-21-21-5-9",new MenuItem("转让专区", TransHomeActivity.class, R.drawable.li_trade_search));//OTC转让专区主页面模块
		items.put("1-21-21-5-7",new MenuItem("认申赎", OtcTransactionQueryActivity.class, R.drawable.li_trade_search));//OTC认申赎
		// Built as a plain MenuItem with WinnerTradeTablePage, a shared page class that many
		// MenuPageItem entries also use with a fourth argument; this entry passes no fourth class.
		items.put("1-21-21-5-8",new MenuItem("成交查询", WinnerTradeTablePage.class, R.drawable.li_trade_search));//OTC成交查询
		items.put("1-21-21-5-9-8",new MenuItem("转让产品详情", OtcTransactionTransferNavDetailActivity.class, R.drawable.li_trade_search));//OTC转让产品详情

		// Registered after several codes that extend it; since each code is its own key, the order
		// among distinct codes does not affect lookups, only repeated codes do.
		items.put("1-21-21-5",
				new MenuItem("OTC理财产品", OtcHomeActivity.class, R.drawable.menu_selector_etf));//OTC理财产品
		// The OTC buy-side entries all carry menu_selector_etf, the same icon used by the ETF,
		// option and multi-product group codes, so the icon gives no indication of which group an
		// entry belongs to.
		items.put("1-21-21-5-5", new MenuItem("OTC理财产品申购", OtcShengouActivity.class, R.drawable.menu_selector_etf));//OTC申购
		items.put("1-21-21-5-4", new MenuItem("OTC理财产品认购", OtcRengouActivity.class, R.drawable.menu_selector_etf));//OTC认购
		items.put("1-21-21-5-6", new MenuItem("OTC理财产品赎回", OtcShuhuiActivity.class, R.drawable.menu_selector_etf));//OTC赎回
		items.put("1-21-21-5-10", new MenuItem("OTC理财风险揭示书", OtcRiskbookActivity.class, R.drawable.menu_selector_etf));//OTC风险揭示书
		items.put("1-21-21-5-9-5",
				new MenuItem("OTC理财产品意向买入", OtcIntenionBuyActivity.class, R.drawable.menu_selector_etf));//OTC意向买入
		items.put("1-21-21-5-9-1",
				new MenuItem("OTC理财产品定价买入", OtcPricedBuyActivity.class, R.drawable.menu_selector_etf));//OTC定价买入
		items.put("1-21-21-5-9-3",
				new MenuItem("OTC理财产品确定买入", OtcDealBuyActivity.class, R.drawable.menu_selector_etf));//OTC确定买入
		// Titles 意向卖出 and 定价卖出 are also used by "1-21-8-2" and "1-21-8-4" with other classes, so
		// titles are not unique and lookups must always go by code.
		items.put("1-21-21-5-9-2", new MenuItem("意向卖出", TranOTCIntentionActivity.class, R.drawable.menu_selector_etf));
		items.put("1-21-21-5-9-4", new MenuItem("定价卖出", TranOTCPriceAcitvity.class, R.drawable.menu_selector_etf));
		items.put("1-21-21-5-9-6", new MenuItem("成交卖出", TranOTCDealActivity.class, R.drawable.menu_selector_etf));

		//适当性管理
		items.put("1-21-4-27", new MenuItem("适当性管理", STAdequacyActivity.class, R.drawable.menu_selector_zuijinliulan));
		// Chooses the class for "1-21-4-27-1" from the risk_test_questions config value passed
		// through AppUtil.isEnabled: enabled gives STAdequacyQuestionnaire, otherwise
		// STAdequacyQuestionMacs. Both branches register the same code, title and icon, so the
		// code is always present and only the class that opens varies.
		if (AppUtil.isEnabled(AppContextHolder.getInstance().getConfig().getValue("risk_test_questions"))) {
			items.put("1-21-4-27-1", new MenuItem("风险承受能力评测",  STAdequacyQuestionnaire.class, R.drawable.li_trade_fxcsnlpc));
		} else {
			items.put("1-21-4-27-1", new MenuItem("风险承受能力评测",  STAdequacyQuestionMacs.class, R.drawable.li_trade_fxcsnlpc));
		}
		items.put("1-21-4-27-2", new MenuItem("查询风险承受能力等级", STAdequacyQuery.class,
				R.drawable.li_trade_search));
		// This entry and "1-21-4-27-8" pass no icon, unlike the other entries in this group.
		items.put("1-21-4-27-3", new MenuItem("评估结果确认", STAdequacyAssessmentResultActivity.class));
		items.put("1-21-4-27-8", new MenuItem("风险测评", STAdequacyShowAssessmentResultActivity.class));
		
		//融资融券
		items.put("1-21-9-2-9", new MenuItem("融资未了结仓单查询", CreditFinanceObjectFinishDetailsActivity.class,
				R.drawable.li_trade_search));  //融资未了结仓单查询
		// Same class and icon as "1-21-9-2-9" with a different title; the two codes map to
		// separate MenuItem objects whose only difference is the title string. The pair
		// "1-21-9-3-10" and "1-21-9-3-11" below follows the same pattern with
		// CreditStocksObjectFinishDetailsActivity.
		items.put("1-21-9-2-10", new MenuItem("融资已了结仓单查询", CreditFinanceObjectFinishDetailsActivity.class,
				R.drawable.li_trade_search));  //融资已了结仓单查询
		items.put("1-21-9-3-10", new MenuItem("融券未了结仓单查询", CreditStocksObjectFinishDetailsActivity.class,
				R.drawable.li_trade_search)); //融券未了结仓单查询
		items.put("1-21-9-3-11", new MenuItem("融券已了结仓单查询", CreditStocksObjectFinishDetailsActivity.class,
				R.drawable.li_trade_search));  //融券已了结仓单查询
		items.put("1-21-4-7",
				new MenuItem("资金查询", STMoneyActivity.class, R.drawable.li_trade_search));
		items.put("1-21-4-23", new MenuItem("eft历史委托查询", ETFHisEntrustQueryActivity.class,
				R.drawable.li_trade_search));
		items.put("1-21-4-22", new MenuItem("eft委托查询", ETFCurEntrustQueryActivity.class,
				R.drawable.li_trade_search));
		
		//场内买卖lof
		items.put("1-21-4-17-1", new MenuItem("lof认购",
				OTLofFundPurchaseRedeemActivity.class, R.drawable.li_trade_rengou));
		// OTLofFundPurchaseRedeemActivity backs three codes, "1-21-4-17-1", "1-21-4-17" and
		// "1-21-4-18", each with its own title and icon; the class alone cannot tell them apart.
		items.put("1-21-4-17", new MenuItem("lof申购",
				OTLofFundPurchaseRedeemActivity.class, R.drawable.li_trade_shengou));
		items.put("1-21-4-18",
				new MenuItem("lof赎回", OTLofFundPurchaseRedeemActivity.class,
						R.drawable.li_trade_shuhui));
		// ETFPurchaseRedemptActivity likewise backs both "1-21-4-19" and "1-21-4-20", separated
		// only by title and icon.
		items.put("1-21-4-19", new MenuItem("eft申购",
				ETFPurchaseRedemptActivity.class, R.drawable.li_trade_shengou));
		items.put("1-21-4-20", new MenuItem("eft赎回",
				ETFPurchaseRedemptActivity.class, R.drawable.li_trade_shuhui));

		items.put("1-21-4-24",
				new MenuItem("基金分拆", FundSplitActivity.class, R.drawable.li_trade_split));
		items.put("1-21-4-25", new MenuItem("基金合并", FundMergeActivity.class, R.drawable.li_trade_merge));
		
		// 场外基金
		items.put("1-21-5",
				new MenuItem("基金交易", FundTradeActivity.class,
						R.drawable.menu_selector_jijin));
		items.put("1-21-5-1", new MenuItem("基金认购",
				FundRengouActivity.class, R.drawable.li_trade_rengou));
		items.put("1-21-5-2", new MenuItem("基金申购",
				FundShengouActivity.class, R.drawable.li_trade_shengou));
		items.put("1-21-5-3", new MenuItem("基金赎回",
				FundShuhuiActivity.class, R.drawable.li_trade_shuhui));

		items.put("1-21-5-4", new MenuItem("基金分红",
				FundFenhongActivity.class, R.drawable.li_trade_fhzz));
		// FundWithdrawActivity is also registered under "1-21-51-11", so this class is reachable
		// from two codes with different titles.
		items.put("1-21-5-5", new MenuItem("基金撤单", FundWithdrawActivity.class,
				R.drawable.li_trade_che));
		items.put("1-21-5-12", new MenuItem("基金盘后转换",
				FundPanHouZhuanHuanActivity.class, R.drawable.li_trade_zhuanhuan));
		items.put("1-21-5-15", new MenuItem("基金新增开户",
				FundMoreAccountActivity.class ,R.drawable.fundaccountopen2x));
		items.put("1-21-5-16",new MenuItem("基金风险评测",FundRiskQuestionActivity.class ,R.drawable.li_trade_risk_evaluation));

		// 信金保
		items.put("1-21-56", new MenuItem("信金保", CreditGuarantyActivity.class, R.drawable.menu_selector_xinjinbao));
		items.put("1-21-56-1", new MenuItem("信金保签约",
				GuarantySignActivity.class, R.drawable.li_trade_search));
		items.put("1-21-56-2", new MenuItem("信金保解约",
				TerminateSignActivity.class, R.drawable.li_trade_search));
		items.put("1-21-56-3", new MenuItem("信金保手工申购",
				SubscribeByHandActivity.class, R.drawable.li_trade_shengou));
		items.put("1-21-56-4", new MenuItem("信金保手工赎回",
				RedeemByHandActivity.class, R.drawable.li_trade_shuhui));
		items.put("1-21-56-5", new MenuItem("信金保改签",
				OfCashCancelActivity.class, R.drawable.li_trade_search));
		items.put("1-21-56-6", new MenuItem("信金保重新设置",
				UpdateSetActivtiy.class, R.drawable.li_trade_fundsset));
		items.put("1-21-56-7", new MenuItem("信金保持仓查询",
				HoldQueryActivity.class, R.drawable.li_trade_search));
		// MenuPageItem is stored in the same map as MenuItem, so it must be assignable to
		// MenuItem, and findItem hands it back typed as MenuItem. Its constructor takes a title, a
		// shared page class (here WinnerTradeHistroyPage), an icon and a fourth class specific to
		// this code; anything that exists only on MenuPageItem is reachable by callers only after
		// checking or casting the runtime type.
		items.put("1-21-56-8", new MenuPageItem("信金保明细查询",
				WinnerTradeHistroyPage.class, R.drawable.li_trade_search,DetailQueryActivity.class));
		items.put("1-21-56-9", new MenuPageItem("信金保委托查询",
				WinnerTradeTablePage.class, R.drawable.li_trade_search,EntrustQueryActivity.class));
		// WinnerTradeTablePage, WinnerTradeHistroyPage and WinnerTradeWithdrawPage are each reused
		// by many MenuPageItem entries; across those entries the page class repeats and the fourth
		// class is what differs per code.
		items.put("1-21-56-10", new MenuPageItem("信金保手工撤单",
				WinnerTradeWithdrawPage.class, R.drawable.li_trade_che,WithdrawalByHandActivity.class));

		// 基金电子合同
		items.put("1-21-15-1", new MenuItem("电子合同签署", FundEtcContractSignActivity.class, R.drawable.li_jijin_dzht));
		items.put("1-21-15-6", new MenuItem("电子合同解约", FundEtcContractUnSignActivity.class, R.drawable.li_trade_search));
		items.put("1-21-15-5", new MenuItem("预留现金设置", FundEtcContractReserveCashActivity.class,R.drawable.li_trade_search));
		items.put("1-21-15-7", new MenuItem("基金账户开户 ", FundEtcContractAccountOpenActivity.class,R.drawable.li_trade_search));
		items.put("1-21-15-8", new MenuItem("电子签名约定书", FundEtcContractAgreementSignActivity.class,R.drawable.li_trade_search));
		
		// 三板
		items.put("1-21-8",
				new MenuItem("三板交易", NewthridmarketActivity.class,
						R.drawable.menu_selector_sanban));
		// The "1-21-8" block and the "1-21-30" block further down share most classes; only
		// "1-21-8" has the two intent entries, -1 and -2.
		items.put("1-21-8-1", new MenuItem("意向买入",
				NewthridmarketIntentBuyActivity.class, R.drawable.li_trade_buy));
		items.put("1-21-8-2", new MenuItem("意向卖出",
				NewthridmarketIntentSellActivity.class, R.drawable.li_trade_sell));
		items.put("1-21-8-3", new MenuItem("定价买入",
				NewthridmarketFixPriceBuyActivity.class, R.drawable.li_trade_sjmr));
		items.put("1-21-8-4", new MenuItem("定价卖出",
				NewthridmarketFixPriceSellActivity.class, R.drawable.li_trade_sjmc));
		// NewthridmarketConfirmBuySellActivity is also behind "1-21-30-5"; both codes keep
		// separate item objects with different titles.
		items.put("1-21-8-5", new MenuItem("确定买入",
				NewthridmarketConfirmBuySellActivity.class,
				R.drawable.li_trade_quedingmairu));
		items.put("1-21-8-6", new MenuItem("确定卖出",
				NewthridmarketConfirmSellActivity.class,
				R.drawable.li_trade_quedingmaichu));
		items.put("1-21-8-8", new MenuItem("协议行情",
				NewthridmarketQuoteQueryActivity.class,
				R.drawable.li_trade_search));
		items.put("1-21-8-7", new MenuItem("委托查询",
				NewthridmarketWeiTuoChaXunActivity.class,
				R.drawable.li_trade_search));
		items.put("1-21-8-9", new MenuItem("撤单查询",
				NewthridmarketWeiTuoCheDanActivity.class,
				R.drawable.li_trade_che));

		// 股转交易
		items.put("1-21-30", new MenuItem("股转交易", NewthridmarketActivity.class,
				R.drawable.menu_selector_sanban));
		// For codes -3 to -9 the "1-21-30" block registers the same classes as the "1-21-8" block,
		// and both group codes open NewthridmarketActivity. Some titles differ, and codes -10 to
		// -13 exist only under "1-21-30".
		items.put("1-21-30-3", new MenuItem("定价买入",
				NewthridmarketFixPriceBuyActivity.class, R.drawable.li_trade_sjmr));
		items.put("1-21-30-4", new MenuItem("定价卖出",
				NewthridmarketFixPriceSellActivity.class, R.drawable.li_trade_sjmc));
		items.put("1-21-30-5", new MenuItem("协议定价成交买入",
				NewthridmarketConfirmBuySellActivity.class,
				R.drawable.li_trade_quedingmairu));
		items.put("1-21-30-6", new MenuItem("协议定价成交卖出",
				NewthridmarketConfirmSellActivity.class,
				R.drawable.li_trade_quedingmaichu));
		items.put("1-21-30-8", new MenuItem("协议行情",
				NewthridmarketQuoteQueryActivity.class,
				R.drawable.li_trade_search));
		items.put("1-21-30-7", new MenuItem("委托查询",
				NewthridmarketWeiTuoChaXunActivity.class,
				R.drawable.li_trade_search));
		items.put("1-21-30-9", new MenuItem("撤单查询",
				NewthridmarketWeiTuoCheDanActivity.class,
				R.drawable.li_trade_che));
		items.put("1-21-30-10", new MenuItem("限价买入",
				ShareTransferLimitBuyActivity.class, R.drawable.li_trade_sjmr));
		items.put("1-21-30-11", new MenuItem("限价卖出",
				ShareTransferLimitSellActivity.class, R.drawable.li_trade_sjmc));
		items.put("1-21-30-12", new MenuItem("协议互报成交买入",
				ShareTransferEachBuyActivity.class,
				R.drawable.li_trade_quedingmairu));
		items.put("1-21-30-13", new MenuItem("协议互报成交卖出",
				ShareTransferEachSellActivity.class,
				R.drawable.li_trade_quedingmaichu));

		// 优先股交易
		items.put("1-21-30-1-1", new MenuItem("优先股交易主界面",
				NeeqStockMainActivity.class, R.drawable.li_trade_quedingmaichu));
		// All seven entries in this block, buy and sell alike, carry li_trade_quedingmaichu as
		// their icon.
		items.put("1-21-30-1-2", new MenuItem("优先股定价买入",
				NeeqNewthridmarketFixPriceBuyActivity.class,
				R.drawable.li_trade_quedingmaichu));
		items.put("1-21-30-1-3", new MenuItem("优先股定价卖出",
				NeeqNewthridmarketFixPriceSellActivity.class,
				R.drawable.li_trade_quedingmaichu));
		items.put("1-21-30-1-4", new MenuItem("成交确认买入",
				NeeqNewthridmarketConfirmBuyActivity.class,
				R.drawable.li_trade_quedingmaichu));
		items.put("1-21-30-1-5", new MenuItem("成交确认卖出",
				NeeqNewthridmarketConfirmSellActivity.class,
				R.drawable.li_trade_quedingmaichu));
		items.put("1-21-30-1-6", new MenuItem("互报成交确认买入",
				NeeqShareTransferEachBuyActivity.class,
				R.drawable.li_trade_quedingmaichu));
		items.put("1-21-30-1-7", new MenuItem("互报成交确认卖出",
				NeeqShareTransferEachSellActivity.class,
				R.drawable.li_trade_quedingmaichu));

		// The futures codes begin with "2-8" and pass no icon argument.
		items.put("2-8-2", new MenuItem("快速委托", FuturesKuaiSuWeiTuoActivity.class));
		items.put("2-8-4", new MenuItem("撤单", FuturesChaCheWeiTuo.class));
		items.put("2-8-6", new MenuItem("当日成交", FuturesChengJiaoActivity.class));
		items.put("2-8-8", new MenuItem("平仓", FuturesChiCangActivity.class));
		items.put("2-8-10", new MenuItem("历史成交", FuturesLiShiChengjiaoActivity.class));
		items.put("2-8-12", new MenuItem("账单查询", BillActivity.class));
		// 报价回购
		items.put("1-21-11", new MenuItem("报价回购", QuoteRepurchaseActivity.class,
				R.drawable.menu_selector_baojiahuigou));
		items.put("1-21-11-1", new MenuItem("新开回购",
				XinKaiHuiGouActivity.class, R.drawable.li_bjhg_xinkaihuigou));
		// Code "1-21-11-21" is registered between "1-21-11-1" and "1-21-11-2"; as separate keys
		// their order here has no effect on lookups.
		items.put("1-21-11-21", new MenuItem("上海报价回购",
				BjhgEarlyPurchaseActivity.class, R.drawable.li_bjhg_xinkaihuigou));
		items.put("1-21-11-2", new MenuItem("提前购回",
				TiQianGouHuiActivity.class, R.drawable.li_bjhg_tiqiangouhui));
		items.put("1-21-11-5", new MenuItem("展期调整",
				ZhanQiTiaoZhengActivity.class, R.drawable.li_bjhg_zhanqitiaozheng));
		items.put("1-21-11-3", new MenuItem("预约查询",
				TiQianGouHuiYuYueChaXunActivity.class,
				R.drawable.li_trade_search));
		items.put("1-21-11-4", new MenuItem("预约撤销查询",
				TiQianGouHuiYuYueCheXiaoChaXunActivity.class,
				R.drawable.li_trade_search));
		items.put("1-21-11-9", new MenuItem("历史委托查询",
				HistoryEntrustQueryActivity.class,
				R.drawable.li_bjhg_history_entrust));
		items.put("1-21-11-8", new MenuItem("当日委托",
				TDEntrustQueryActivity.class, R.drawable.li_bjhg_dangriweituo));
		// The two query entries here are MenuPageItems, each pairing a shared page class with its
		// own fourth class, while the rest of the "1-21-11" block registered so far uses plain
		// MenuItems.
		items.put("1-21-11-11", new MenuPageItem("未到期金额查询",
				WinnerTradeTablePage.class, R.drawable.li_trade_search,UnfinishCashBusiness.class));
		items.put("1-21-11-18", new MenuPageItem("行情查询",
				WinnerTradeWithdrawPage.class, R.drawable.li_trade_search,BjhgQuoteQueryBusiness.class));
		items.put("1-21-11-16", new MenuItem("不再续做预约",
				BuZaiXuZuoYuYueActivity.class, R.drawable.li_bjhg_zhanqitiaozheng));
		
		// 沪港通
		items.put("1-21-39", new MenuItem("沪港通", HKStockTabActivity.class,
				R.drawable.mi_hugangtong));
		items.put("1-21-39-1", new MenuItem("买入", HKStockBuyActivity.class,
				R.drawable.li_trade_buy));
		items.put("1-21-39-2", new MenuItem("卖出", HKStockSellActivity.class,
				R.drawable.li_trade_sell));
		items.put("1-21-39-3", new MenuItem("撤单", HKWithdrawActivity.class,
				R.drawable.li_trade_che));
		items.put("1-21-39-4", new MenuItem("投票申报",
				HKVoteDeclarationActivity.class, R.drawable.li_trade_shengou));
		items.put("1-21-39-5", new MenuItem("公司行为申报",
				HKCompanyActionDeclarationActivity.class,
				R.drawable.li_trade_shengou));
		items.put("1-21-39-8", new MenuItem("资金查询",
				HKFundsQueryActivity.class, R.drawable.li_trade_search));

		// Registered after "1-21-39-8"; the suffixes in this block are not contiguous and the map
		// does not require them to be.
		items.put("1-21-39-21", new MenuItem("零股卖出",
				HKFractionSellActivity.class, R.drawable.li_trade_sell));
		items.put("1-21-39-22", new MenuItem("零股买入",
				HKFractionBuyActivity.class, R.drawable.li_trade_buy));
		// 深港通
		items.put("1-21-58", new MenuItem("深港通", SHStockTabActivity.class,
				R.drawable.mi_hugangtong));
		// The "1-21-58" block parallels "1-21-39" with SH-prefixed classes, but the codes after -3
		// differ: -25 to -32 here against -4 to -22 there. Swapping the prefix of a code from one
		// block does not give a valid code in the other.
		items.put("1-21-58-1", new MenuItem("买入", SHStockBuyActivity.class,
				R.drawable.li_trade_buy));
		items.put("1-21-58-2", new MenuItem("卖出", SHStockSellActivity.class,
				R.drawable.li_trade_sell));
		items.put("1-21-58-3", new MenuItem("撤单", SHWithdrawActivity.class,
				R.drawable.li_trade_che));
		items.put("1-21-58-25", new MenuItem("投票申报",
				SHVoteDeclarationActivity.class, R.drawable.li_trade_shengou));
		items.put("1-21-58-26", new MenuItem("公司行为申报",
				SHCompanyActionDeclarationActivity.class,
				R.drawable.li_trade_shengou));
		items.put("1-21-58-27", new MenuItem("零股卖出",
				SHFractionSellActivity.class, R.drawable.li_trade_sell));
		
		// Two codes only in the "1-21-58" block; "1-21-39" has no entries for them.
		items.put("1-21-58-31", new MenuItem("投票撤单",
				SHVoteWithdrawActivity.class, R.drawable.li_trade_sell));
		items.put("1-21-58-32", new MenuItem("公司行为撤单",
				SHCompanyWithdrawActivity.class, R.drawable.li_trade_sell));

		// 新易融
		items.put("1-21-49", new MenuItem("新易融", RZDXTradeMainActivity.class,
				R.drawable.mi_xinyirong));
		// Two-argument entry without an icon. "1-21-49-0" is a MenuPageItem while "1-21-49-0-1"
		// and "1-21-49-0-0" are plain MenuItems; sharing a prefix does not carry the item type
		// over.
		items.put("1-21-49-0-1", new MenuItem("协议", TradeHtmlActivity.class));
		items.put("1-21-49-0-0", new MenuItem("风险评估答题", RZDXQuestionnaireActivity.class, R.drawable.li_trade_futures_today_deal));
		// Same title, page class, icon and fourth class as "1-21-50-0" below; the two codes give
		// distinct MenuPageItem objects with identical content.
		items.put("1-21-49-0", new MenuPageItem("报价回购协议签署",
				WinnerTradeEntrustPage.class, R.drawable.li_zrt_xuyuetiaozhang,RZDXAgreementSignBusiness.class));
		items.put("1-21-49-1", new MenuItem("质押借款",
				RZDXStockZhiyaActivity.class, R.drawable.li_trade_futures_today_deal));
		items.put("1-21-49-2", new MenuItem("补充担保品",
				RZDXStockDanbaoActivity.class, R.drawable.mi_buchong));
		items.put("1-21-49-3", new MenuItem("还款解质",
				RZDXStockBackActivity.class, R.drawable.li_trade_futures_today_deal));
		items.put("1-21-49-4", new MenuItem("撤单",
				RZDXNewWithdrawActivity.class, R.drawable.li_trade_che));
		items.put("1-21-49-5", new MenuItem("新股申购",
				RZDXNewStockRationActivity.class, R.drawable.li_trade_shengou));
		items.put("1-21-49-6", new MenuItem("新股委托查询",
				RZDXNewEntrustQueryActivity.class, R.drawable.li_trade_search));
		items.put("1-21-49-7", new MenuItem("质押委托查询",
				RZDXNewZhiyaQueryActivity.class, R.drawable.li_trade_search));
		items.put("1-21-49-8", new MenuItem("当前合同查询",
				RZDXStockCurrentActivity.class, R.drawable.li_trade_search));
		items.put("1-21-49-9", new MenuItem("历史合同查询",
				RZDXHistoryQueryActivity.class, R.drawable.li_trade_search));
		items.put("1-21-49-10", new MenuItem("标的证券查询",
				RZDXNewRateQueryActivity.class, R.drawable.li_trade_search));
		items.put("1-21-49-11", new MenuItem("融资利率查询",
				RZDXStockNewRongzitActivity.class, R.drawable.li_trade_search));
		// 快易融
		items.put("1-21-50", new MenuItem("快易融",
				RZDXTradeMainActivity.class, R.drawable.mi_kuaiyirong));
		items.put("1-21-50-0", new MenuPageItem("报价回购协议签署",
				WinnerTradeEntrustPage.class, R.drawable.li_zrt_xuyuetiaozhang,RZDXAgreementSignBusiness.class));
		// The "1-21-50" block reuses the RZDX classes of "1-21-49" for codes -2 to -11, several
		// under different titles. Code -1 differs: RZDXStockInitActivity here against
		// RZDXStockZhiyaActivity there. Both group codes open RZDXTradeMainActivity.
		items.put("1-21-50-1", new MenuItem("初始交易(借钱)",
				RZDXStockInitActivity.class, R.drawable.li_trade_futures_today_deal));
		items.put("1-21-50-2", new MenuItem("补充质押（补券）",
				RZDXStockDanbaoActivity.class, R.drawable.mi_buchong));
		items.put("1-21-50-3", new MenuItem("购回交易（还钱）",
				RZDXStockBackActivity.class, R.drawable.li_trade_futures_today_deal));
		items.put("1-21-50-4", new MenuItem("撤单",
				RZDXNewWithdrawActivity.class, R.drawable.li_trade_che));
		items.put("1-21-50-5", new MenuItem("新股申购",
				RZDXNewStockRationActivity.class, R.drawable.li_trade_shengou));
		items.put("1-21-50-6", new MenuItem("新股委托查询",
				RZDXNewEntrustQueryActivity.class, R.drawable.li_trade_search));
		items.put("1-21-50-7", new MenuItem("质押委托查询",
				RZDXNewZhiyaQueryActivity.class, R.drawable.li_trade_search));
		items.put("1-21-50-8", new MenuItem("未了结交易查询",
				RZDXStockCurrentActivity.class, R.drawable.li_trade_search));
		items.put("1-21-50-9", new MenuItem("已了结交易查询",
				RZDXHistoryQueryActivity.class, R.drawable.li_trade_search));
		items.put("1-21-50-10", new MenuItem("标的证券查询",
				RZDXNewRateQueryActivity.class, R.drawable.li_trade_search));
		items.put("1-21-50-11", new MenuItem("融资利率查询",
				RZDXStockNewRongzitActivity.class, R.drawable.li_trade_search));
		// 多银行
		items.put("1-21-7", new MenuItem("多银行", BankTradeActivity.class,
				R.drawable.menu_selector_duoyinhang));
		// BankSecuritiesActivity backs both transfer directions here and again under "1-21-6-1"
		// and "1-21-6-2"; the four codes differ only in title and icon.
		items.put("1-21-7-2", new MenuItem("银行转证券",
				BankSecuritiesActivity.class, R.drawable.li_trade_bank2stock));
		items.put("1-21-7-3", new MenuItem("证券转银行",
				BankSecuritiesActivity.class, R.drawable.li_trade_stock2bank));
		// BankPostBalanceActivity is also behind "1-21-6-4", with another title and icon.
		items.put("1-21-7-8", new MenuItem("余额查询",
				BankPostBalanceActivity.class, R.drawable.li_trade_search));
		items.put("1-21-7-4", new MenuItem("主辅划转",
				MultiBankMasterSlaveActivity.class, R.drawable.li_trade_mb_zfzjhz));
		items.put("1-21-7-5", new MenuItem("一键汇集",
				MultiBankFastTransferActivity.class, R.drawable.li_trade_mb_yjhj));
		items.put("1-21-7-6", new MenuItem("当日资金明细",
				MultiBankTodayMoneyDetailActivity.class, R.drawable.li_trade_mb_drzjmx));
		// 银证转账
		items.put("1-21-6", new MenuItem("银证转账", BankTradeActivity.class,
				R.drawable.menu_selector_yinzhengzhuanzhang));
		items.put("1-21-6-1", new MenuItem("银行转证券",
				BankSecuritiesActivity.class, R.drawable.li_trade_bank2stock));
		items.put("1-21-6-2", new MenuItem("证券转银行",
				BankSecuritiesActivity.class, R.drawable.li_trade_stock2bank));
		items.put("1-21-6-4", new MenuItem("银行余额",
				BankPostBalanceActivity.class, R.drawable.li_trade_yue));

		// 股票质押
		items.put("1-51", new MenuItem("股票质押",
				StockRepurchaseTabActivity.class,
				R.drawable.menu_selector_zhengquan));
		// 修改密码
		items.put("1-21-2", new MenuItem("密码",
				PasswordActivity.class, R.drawable.menu_selector_mimaxiugai));
		// These password codes are put again, with the same titles and classes, just before
		// applyServerTitles runs; the map keeps those later objects, so the ones created in this
		// group are replaced and never reach callers.
		items.put("1-21-12", new MenuItem("密码", PasswordActivity.class));
		items.put("1-21-9-6-1", new MenuItem("密码", PasswordActivity.class));
		items.put("1-21-9-6-2", new MenuItem("密码", PasswordActivity.class));
		items.put("1-21-16", new MenuItem("密码", PasswordActivity.class));
		items.put("1-21-9-6-3", new MenuItem("密码", PasswordActivity.class));
		// The only code that opens SwitchSessionActivity; no icon argument.
		items.put("1-21-10", new MenuItem("多账号", SwitchSessionActivity.class));

		// 融资融券
		items.put("1-21-9", new MenuItem("融资融券交易", HsTradeMainActivity.class,
				R.drawable.menu_selector_rzrq));
		items.put("1-21-9-1-1", new MenuItem("普通买入",
				MarginStockBuyActivity.class, R.drawable.li_trade_buy));
		items.put("1-21-9-1-2", new MenuItem("普通卖出",
				MarginStockSellActivity.class, R.drawable.li_trade_sell));
		// StockMarketBuyActivity and StockMarketSellActivity are also registered under "1-21-4-3"
		// and "1-21-4-4"; the margin codes here reuse those classes with the same titles and
		// icons.
		items.put("1-21-9-1-3", new MenuItem("市价买入",
				StockMarketBuyActivity.class, R.drawable.li_trade_sjmr));
		items.put("1-21-9-1-4", new MenuItem("市价卖出",
				StockMarketSellActivity.class, R.drawable.li_trade_sjmc));
		items.put("1-21-9-1-5", new MenuItem("撤单",
				WithdrawActivity.class, R.drawable.li_trade_che));
		items.put("1-21-9-1-6", new MenuItem("资金查询", MoneyActivity.class,
				R.drawable.li_trade_search));
		items.put("1-21-9-1-15", new MenuItem("新股申购",
				MarginNewStockRationActivity.class, R.drawable.li_trade_buy));
		// StockshAndszShowActivity backs -45-1 and -45-2, and StockDelistingAgreementSignActivity
		// backs -45-3 and -45-4 with the same two titles, so each title appears under two codes
		// opening different classes.
		items.put("1-21-4-45-1", new MenuItem("退市整理协议签署",
				StockshAndszShowActivity.class, R.drawable.li_trade_buy));
		items.put("1-21-4-45-2", new MenuItem("退市警示协议签署",
				StockshAndszShowActivity.class, R.drawable.li_trade_sell));

		items.put("1-21-4-45-3", new MenuItem("退市整理协议签署",
				StockDelistingAgreementSignActivity.class, R.drawable.li_trade_buy));
		items.put("1-21-4-45-4", new MenuItem("退市警示协议签署",
				StockDelistingAgreementSignActivity.class, R.drawable.li_trade_sell));
		
		items.put("1-21-9-2-1", new MenuItem("融资买入",
				MarginRZMRActivity.class, R.drawable.li_rr_rzmr));
		items.put("1-21-9-2-2", new MenuItem("卖券还款",
				MarginMQHKActivity.class, R.drawable.li_rr_mqhk));
		items.put("1-21-9-2-3", new MenuItem("现金还款",
				XianJinHaiKuanActivity.class, R.drawable.li_rr_zjhk));
		// CreditFinanceObjectActivity is imported from a different package from most margin
		// classes here; to the table it is just another class value.
		items.put("1-21-9-2-4", new MenuItem("可融资标的查询",
				CreditFinanceObjectActivity.class, R.drawable.li_trade_search));
		items.put("1-21-9-2-5", new MenuItem(" 融资负债明细查询",
				CreditFinanceObjectDetailsActivity.class,
				R.drawable.li_trade_search));
		items.put("1-21-9-2-7", new MenuItem("融资负债汇总查询",
				FinancAllStocksActivity.class, R.drawable.li_trade_search));

		items.put("1-21-9-3-1", new MenuItem("融券卖出",
				MarginRQMCActivity.class, R.drawable.li_rr_rqmc));
		items.put("1-21-9-3-2", new MenuItem("买券还券",
				MarginMQHQActivity.class, R.drawable.li_rr_mqhq));
		items.put("1-21-9-3-3", new MenuItem("现券还券",
				MarginXQHQActivity.class, R.drawable.li_rr_zjhq));
		items.put("1-21-9-3-5", new MenuItem("融劵负债明细查询",
				CreditStocksObjectDetailsActivity.class,
				R.drawable.li_trade_search));
		items.put("1-21-9-3-6", new MenuItem("融券个股负债汇总",
				CreditStocksActivity.class, R.drawable.li_trade_search));
		items.put("1-21-9-3-7", new MenuItem("融券负债汇总",
				CreditAllStocksActivity.class, R.drawable.li_trade_search));
		items.put("1-21-9-3-8", new MenuItem("客户可融券标的查询",
				ClientCreditStocksObjectActivity.class, R.drawable.li_trade_search));
		items.put("1-21-9-3-4", new MenuItem("可融券标的查询",
				CreditStocksObjectActivity.class, R.drawable.li_trade_search));

		// DanBWDActivity backs both -4-1 and -4-2; those two codes differ in title and icon only.
		items.put("1-21-9-4-1", new MenuItem("担保物的提交", DanBWDActivity.class,
				R.drawable.li_rr_dbphz));
		items.put("1-21-9-4-2", new MenuItem("担保物的返回", DanBWDActivity.class,
				R.drawable.li_rr_dbpfh));
		items.put("1-21-9-4-3", new MenuItem("担保物撤单",
				DanBWCheDanActivity.class, R.drawable.li_trade_che));
		items.put("1-21-9-4-4", new MenuItem("担保物标的查询",
				DanBWBiaoDiChaXunActivity.class, R.drawable.li_trade_search));
		items.put("1-21-9-4-6", new MenuItem("担保物登录", DBWLoginActivity.class,
				R.drawable.li_trade_search));
		
		//授信额度申请查询
		items.put("1-21-9-5-21", new MenuItem("授信额度申请查询", CredirEDuQuery.class,
				R.drawable.li_trade_search));
		//授信变更
		items.put("1-21-9-5-20", new MenuItem("授信变更", CreditChangeActivity.class,
				R.drawable.li_trade_search));
		
		items.put("1-21-9-5-1", new MenuItem("信用负债流水",
				FuZBDLSCXActivity.class, R.drawable.li_trade_search));
		items.put("1-21-9-5-6", new MenuItem("负债总汇",
				CreditDebtActivity.class, R.drawable.li_trade_search));
		items.put("1-21-9-5-2", new MenuItem("信用合同查询",
				CreditCompactActivity.class, R.drawable.li_trade_search));
		items.put("1-21-9-5-3", new MenuItem("信用合约查询",
				CreditTreatyActivity.class, R.drawable.li_trade_search));
		items.put("1-21-9-5-9", new MenuItem("信用资产",
				CreditMoneyActivity.class, R.drawable.li_trade_search));
		items.put("1-21-9-5-17", new MenuItem("信用综合",
				CreditComprehenActivity.class, R.drawable.li_trade_search));
		items.put("1-21-9-5-8", new MenuItem("信用上限",
				CreditLimitActivity.class, R.drawable.li_trade_search));
		// UnFinishContractQueryActivity backs both -5-5 and -5-4 under different titles.
		items.put("1-21-9-5-5", new MenuItem("未了结合约查询",
				UnFinishContractQueryActivity.class, R.drawable.li_trade_search));
		items.put("1-21-9-5-4", new MenuItem("已了结合约查询",
				UnFinishContractQueryActivity.class, R.drawable.li_trade_search));
		items.put("1-21-9-5-7", new MenuItem("账号保证金",
				AccountEarnestMoneyQueryActivity.class, R.drawable.li_trade_search));
		items.put("1-21-9-5-10", new MenuItem("现金预还款查询",
				MarginCashPaymentActivity.class, R.drawable.li_trade_search));
		items.put("1-21-9-5-11", new MenuItem("利率信息查询",
				RateQueryActivity.class, R.drawable.li_trade_search));
		items.put("1-21-9-5-12", new MenuItem("信用股东查询",
				CreditStockHolderQueryActivity.class, R.drawable.li_trade_search));
		// The title 信用股东查询 is shared with "1-21-9-5-12", which opens
		// CreditStockHolderQueryActivity; this code opens CreditStocksActivity, the class also
		// behind "1-21-9-3-6".
		items.put("1-21-9-5-13", new MenuItem("信用股东查询",
				CreditStocksActivity.class, R.drawable.li_trade_search));
		items.put("1-21-9-5-14", new MenuItem("当日合约查询",
				TodayContractQueryActivity.class, R.drawable.li_trade_search));
		// The title 利率信息查询 also appears under "1-21-9-5-11" with RateQueryActivity; this code
		// opens RateQueryUtfActivity instead.
		items.put("1-21-9-5-15", new MenuItem("利率信息查询",
				RateQueryUtfActivity.class, R.drawable.li_trade_search));
		items.put("1-21-9-5-16", new MenuItem("资金变动流水",
				MoneyFlowActivity.class, R.drawable.li_trade_search));

		// 现金宝
		items.put("1-21-17", new MenuItem("现金宝", CashProtectActivity.class,
				R.drawable.menu_selector_xinjinbao));
		items.put("1-21-17-1", new MenuItem("收益率", EarningRate.class,
				R.drawable.li_trade_search));
		items.put("1-21-17-2", new MenuItem("持仓和权益",
				ProductPositionAndBenefitInfoActivity.class,
				R.drawable.li_trade_positioninfo));
		items.put("1-21-17-3", new MenuItem("历史收益",
				HistoryBenefitActivity.class, R.drawable.li_trade_search));
		items.put("1-21-17-4", new MenuItem("协议状态",
				AgreementStatusActivity.class, R.drawable.li_trade_xieyiweihu));
		items.put("1-21-17-5", new MenuItem(" 预约取款",
				ReserveWithdrawActivity.class, R.drawable.li_trade_yuyuequkuan));// 预约取款-ReserveWithdrawActivity
		items.put("1-21-17-6", new MenuItem("资金保留额度",
				FundsReservePositionSetActivity.class,
				R.drawable.li_trade_fundsset));
		items.put("1-21-17-7", new MenuItem("现金产品登记",
				CashRegisterActivity.class, R.drawable.li_trade_fundsset));
		items.put("1-21-17-8", new MenuItem("现金产品查询",
				CashQueryActivity.class, R.drawable.li_trade_search));
		items.put("1-21-17-9", new MenuItem("现金产品赎回",
				CashRedeemActivity.class, R.drawable.li_trade_shuhui));
		// Opens HsTradeGeneralQueryActivity, the class the general query loop at the end assigns
		// to every query code. This entry is fixed and does not depend on the general query
		// manager, but a query whose code is "1-21-17-13" would replace it.
		items.put("1-21-17-13", new MenuItem("现金宝收益查询",
				HsTradeGeneralQueryActivity.class, R.drawable.li_trade_shuhui));
		items.put("1-21-17-10", new MenuItem("资金快速取现",
				QuickTakeCashActivity.class, R.drawable.li_trade_ksqx));
		items.put("1-21-17-11", new MenuItem("资金快取权限开通",
				QuickTakeContractSignActivity.class, R.drawable.li_trade_dzqm));
		
		//跨市场ETF
		items.put("1-21-13", new MenuItem("ETF交易", ETFActivity.class, R.drawable.menu_selector_etf));
		items.put("1-21-13-1-1", new MenuItem("代码信息", CodeStateActivity.class, R.drawable.li_trade_search));
		items.put("1-21-13-1-2", new MenuItem("认购", RenGouActivity.class, R.drawable.li_trade_rengou));
		items.put("1-21-13-1-3", new MenuItem("申购", ShenGouActivity.class, R.drawable.li_trade_shengou));
		items.put("1-21-13-1-4", new MenuItem("赎回", ShuHuiActivity.class, R.drawable.li_trade_shuhui));
		// SSCCActivity backs six codes across the ETF subgroups: -1-5, -2-4, -2-7, -2-8, -3-3 and
		// -4-3, each with its own title.
		items.put("1-21-13-1-5", new MenuItem("申赎查撤", SSCCActivity.class, R.drawable.li_trade_che));

		// RenGouActivity backs two codes, while ShenGouActivity and ShuHuiActivity each back four
		// across the -1, -2, -3 and -4 subgroups; titles and icons distinguish them.
		items.put("1-21-13-2-1", new MenuItem("跨市认购", RenGouActivity.class, R.drawable.li_trade_rengou));
		items.put("1-21-13-2-2", new MenuItem("跨市申购", ShenGouActivity.class, R.drawable.li_trade_shengou));
		items.put("1-21-13-2-3", new MenuItem("跨市赎回", ShuHuiActivity.class, R.drawable.li_trade_shuhui));
		items.put("1-21-13-2-4", new MenuItem("跨市申赎查撤", SSCCActivity.class, R.drawable.li_trade_che));
		items.put("1-21-13-2-5", new MenuItem("跨市股份换购", SharesRedemptionActivity.class, R.drawable.li_trade_gfhg));
		items.put("1-21-13-2-6", new MenuItem("跨市现金认购", CrashRengouActivity.class, R.drawable.li_trade_xjrg));
		items.put("1-21-13-2-7", new MenuItem("跨市股份换购查撤", SSCCActivity.class, R.drawable.li_trade_gfhgcc));
		items.put("1-21-13-2-8", new MenuItem("跨市现金认购查撤", SSCCActivity.class, R.drawable.li_trade_xjrgcc));

		items.put("1-21-13-3-1", new MenuItem("跨境申购", ShenGouActivity.class, R.drawable.li_trade_shengou));
		items.put("1-21-13-3-2", new MenuItem("跨境赎回", ShuHuiActivity.class, R.drawable.li_trade_shuhui));
		items.put("1-21-13-3-3", new MenuItem("跨境申赎查撤", SSCCActivity.class, R.drawable.li_trade_che));

		// Title 货币基金申购 also appears under "1-21-13-4-7" with MoneyShenGouActivity, and the redeem
		// and withdraw-query titles repeat at -4-8 and -4-9 with the Money-prefixed classes.
		items.put("1-21-13-4-1", new MenuItem("货币基金申购", ShenGouActivity.class, R.drawable.li_trade_shengou));
		items.put("1-21-13-4-2", new MenuItem("货币基金赎回", ShuHuiActivity.class, R.drawable.li_trade_shuhui));
		items.put("1-21-13-4-3", new MenuItem("货币基金申赎查撤", SSCCActivity.class, R.drawable.li_trade_che));
		// Query entries in this subgroup are MenuPageItems on WinnerTradeTablePage or
		// WinnerTradeHistroyPage, mixed with plain MenuItems under the same prefix.
		items.put("1-21-13-4-4", new MenuPageItem("ETF当日委托查询", WinnerTradeTablePage.class, R.drawable.li_trade_search,ETFEntrustQuery.class));
		items.put("1-21-13-4-6", new MenuPageItem("ETF历史委托查询", WinnerTradeHistroyPage.class, R.drawable.li_trade_search,ETFHisEntrustQuery.class));
		items.put("1-21-13-4-5", new MenuPageItem("ETF当日成交查询", WinnerTradeTablePage.class, R.drawable.li_trade_search,ETFDealQueryBusiness.class));
		items.put("1-21-13-4-7", new MenuItem("货币基金申购", MoneyShenGouActivity.class, R.drawable.li_trade_shengou));
		items.put("1-21-13-4-8", new MenuItem("货币基金赎回", MoneyShuHuiActivity.class, R.drawable.li_trade_shuhui));
		items.put("1-21-13-4-9", new MenuItem("货币基金申赎查撤", MoneySSCCActivity.class, R.drawable.li_trade_che));
		items.put("1-21-13-4-10", new MenuPageItem("货币基金申赎查询", WinnerTradeTablePage.class, R.drawable.li_trade_search,ETFMoneyEntrustQuery.class));
		items.put("1-21-13-4-11", new MenuPageItem("货币基金回报查询", WinnerTradeTablePage.class, R.drawable.li_trade_search,ETFMoneyDealQueryBusiness.class));
		items.put("1-21-13-4-12", new MenuPageItem("货币基金历史申赎查询", WinnerTradeHistroyPage.class, R.drawable.li_trade_search,ETFMoneyHisEntrustQuery.class));
		 //融资融券风险分析
		 items.put("1-21-9-7", new MenuItem("融资融券风险分析", MarginRiskAnalysisActivity.class, R.drawable.li_trade_search));
		 
		 // Three codes with distinct classes and icons; none depends on configuration.
		 items.put("1-21-20", new MenuItem("统一认证", UnifiedAuthActivity.class,R.drawable.menu_selector_tongyirenzheng));
		 items.put("1-21-20-1", new MenuItem("上次回显信息", LastEchoInfoActivity.class,R.drawable.li_zrt_shangcihuixianxinxi));
		 items.put("1-21-20-2", new MenuItem("预留信息修改", ReservedInfoEditActivity.class,R.drawable.li_zrt_dongtaimimatongbu));
		 
		 //交易锁定
		 items.put("5-1", new MenuItem("交易锁定", LockActivity.class));
		 
		 // 多金融
		 items.put("1-21-21",new MenuItem("多金融产品", TradeMainActivity.class,R.drawable.menu_selector_etf));
		 // From here the multi-product codes are MenuPageItems; the shared page class is one of
		 // the entrust, table, withdraw, history or money pages, and the fourth class differs per
		 // code.
		 items.put("1-21-21-1-1",new MenuPageItem("开户", WinnerTradeEntrustPage.class,R.drawable.li_otc_kaihu,SecuritiesOpen.class));
		 items.put("1-21-21-1-2",new MenuPageItem("产品信息", WinnerTradeTablePage.class,R.drawable.li_otc_chanpinxinxi,SecuritiesInfo.class));
		 // Codes "1-21-21-1-2" and "1-21-21-1-28" receive identical arguments, giving two equal
		 // but separate objects; a title change through applyServerTitles on one leaves the other
		 // untouched.
		 items.put("1-21-21-1-28",new MenuPageItem("产品信息", WinnerTradeTablePage.class,R.drawable.li_otc_chanpinxinxi,SecuritiesInfo.class));
		 items.put("1-21-21-1-3",new MenuPageItem("认购", WinnerTradeEntrustPage.class,R.drawable.li_trade_rengou,SecuritiesSubscription.class));
		 items.put("1-21-21-1-4",new MenuPageItem("申购", WinnerTradeEntrustPage.class,R.drawable.li_trade_shengou,SecuritiesPurchase.class));
		 items.put("1-21-21-1-5",new MenuPageItem("赎回", WinnerTradeEntrustPage.class,R.drawable.li_trade_shuhui,SecuritiesRedeem.class));
		 items.put("1-21-21-1-6",new MenuPageItem("资产查询", WinnerTradeTablePage.class,R.drawable.li_trade_search,SecuritiesMoney.class));
		 items.put("1-21-21-1-7",new MenuPageItem("申赎委托查询", WinnerTradeTablePage.class,R.drawable.li_trade_search,SecuritiesPREntrust.class));
		 items.put("1-21-21-1-8",new MenuPageItem("申赎撤单", WinnerTradeWithdrawPage.class,R.drawable.li_trade_che,SecuritiesPRWithdraw.class));
		 items.put("1-21-21-1-23",new MenuPageItem("预约认购", WinnerTradeEntrustPage.class,R.drawable.li_trade_rengou,SecuritiesSubscribeSubscription.class));
		 items.put("1-21-21-1-24",new MenuPageItem("预约申购", WinnerTradeEntrustPage.class,R.drawable.li_trade_shengou,SecuritiesSubscribePurchase.class));
		 items.put("1-21-21-1-25",new MenuPageItem("预约赎回", WinnerTradeEntrustPage.class,R.drawable.li_trade_shuhui,SecuritiesSubscribeRedeem.class));
		 items.put("1-21-21-1-26",new MenuPageItem("预约撤单", WinnerTradeWithdrawPage.class,R.drawable.li_trade_che,SecuritiesSubscribeWithdraw.class));
		 items.put("1-21-21-1-9",new MenuPageItem("历史申赎委托查询", WinnerTradeHistroyPage.class,R.drawable.li_trade_search,SecuritiesPREntrustHistroy.class));
		 items.put("1-21-21-1-10",new MenuPageItem("交易委托查询", WinnerTradeTablePage.class,R.drawable.li_trade_search,SecuritiesTradeEntrust.class));
		 items.put("1-21-21-1-11",new MenuPageItem("历史交易委托查询", WinnerTradeHistroyPage.class,R.drawable.li_trade_search,SecuritiesTradeEntrustHistroy.class));
		 items.put("1-21-21-1-12",new MenuPageItem("交易成交查询", WinnerTradeTablePage.class,R.drawable.li_trade_search,SecuritiesTradeDeal.class));
		 items.put("1-21-21-1-13",new MenuPageItem("历史交易成交查询", WinnerTradeHistroyPage.class,R.drawable.li_trade_search,SecuritiesTradeDealHistroy.class));
		 items.put("1-21-21-1-14",new MenuPageItem("历史交割流水查询", WinnerTradeHistroyPage.class,R.drawable.li_trade_search,SecuritiesDeliveryHistroy.class));
		 items.put("1-21-21-1-15",new MenuPageItem("意向买入", WinnerTradeEntrustPage.class,R.drawable.li_trade_buy,SecuritiesIntentionBuy.class));
		 items.put("1-21-21-1-16",new MenuPageItem("意向卖出", WinnerTradeEntrustPage.class,R.drawable.li_trade_sell,SecuritiesIntentionSale.class));
		 items.put("1-21-21-1-19",new MenuPageItem("定价买入", WinnerTradeEntrustPage.class,R.drawable.li_trade_sjmr,SecuritiesPriceBuy.class));
		 items.put("1-21-21-1-20",new MenuPageItem("定价卖出", WinnerTradeEntrustPage.class,R.drawable.li_trade_sjmc,SecuritiesPriceSale.class));
		 items.put("1-21-21-1-17",new MenuPageItem("确定买入", WinnerTradeEntrustPage.class,R.drawable.li_trade_quedingmairu,SecuritiesDefiniteBuy.class));
		 items.put("1-21-21-1-18",new MenuPageItem("确定卖出", WinnerTradeEntrustPage.class,R.drawable.li_trade_quedingmaichu,SecuritiesDefiniteSale.class));
		 items.put("1-21-21-1-21",new MenuPageItem("撤单", WinnerTradeWithdrawPage.class,R.drawable.li_trade_che,SecuritiesWithdraw.class));
		 items.put("1-21-21-1-22",new MenuPageItem("协议行情", WinnerTradeWithdrawPage.class,R.drawable.li_trade_search,SecuritiesQuote.class));
		 items.put("1-21-21-2-1",new MenuPageItem("开户", WinnerTradeEntrustPage.class,R.drawable.li_otc_kaihu,AffianceOpen.class));
		 items.put("1-21-21-2-2",new MenuPageItem("产品信息", WinnerTradeTablePage.class,R.drawable.li_otc_chanpinxinxi,AffianceInfo.class));
		 items.put("1-21-21-2-3",new MenuPageItem("预约认购", WinnerTradeEntrustPage.class,R.drawable.li_trade_rengou,AffianceSubscription.class));
		 // One of the entries using WinnerTradeMoneyPage; the others are "1-21-21-3-7" and
		 // "1-21-24-2-5".
		 items.put("1-21-21-2-4",new MenuPageItem("份额查询", WinnerTradeMoneyPage.class,R.drawable.li_trade_search,AffianceShare.class));
		 items.put("1-21-21-2-5",new MenuPageItem("委托查询", WinnerTradeTablePage.class,R.drawable.li_trade_search,AffianceEntrust.class));
		 items.put("1-21-21-2-6",new MenuPageItem("撤单", WinnerTradeWithdrawPage.class,R.drawable.li_trade_che,AffianceWithdraw.class));
		 items.put("1-21-21-2-7",new MenuPageItem("历史委托查询", WinnerTradeHistroyPage.class,R.drawable.li_trade_search,AffianceEntrustHistroy.class));
		 items.put("1-21-21-2-8",new MenuPageItem("交割流水查询", WinnerTradeTablePage.class,R.drawable.li_trade_search,AffianceDelivery.class));
		 items.put("1-21-21-3-1",new MenuPageItem("开户", WinnerTradeEntrustPage.class,R.drawable.li_otc_kaihu,BankOpen.class));
		 items.put("1-21-21-3-2",new MenuPageItem("产品信息", WinnerTradeTablePage.class,R.drawable.li_otc_chanpinxinxi,BankInfo.class));
		 items.put("1-21-21-3-3",new MenuPageItem("认购", WinnerTradeEntrustPage.class,R.drawable.li_trade_rengou,BankSubscription.class));
		 items.put("1-21-21-3-4",new MenuPageItem("申购", WinnerTradeEntrustPage.class,R.drawable.li_trade_shengou,BankPurchase.class));
		 items.put("1-21-21-3-5",new MenuPageItem("赎回", WinnerTradeEntrustPage.class,R.drawable.li_trade_shuhui,BankRedeem.class));
		 items.put("1-21-21-3-6",new MenuPageItem("指定赎回", WinnerTradeWithdrawPage.class,R.drawable.li_trade_shuhui,BankEarmarkRedeem.class));
		 items.put("1-21-21-3-7",new MenuPageItem("份额查询", WinnerTradeMoneyPage.class,R.drawable.li_trade_search,BankShare.class));
		 items.put("1-21-21-3-8",new MenuPageItem("申赎委托查询", WinnerTradeTablePage.class,R.drawable.li_trade_search,BankPREntrust.class));
		 // The only entry in this product block built as a plain MenuItem with its own activity
		 // class instead of a MenuPageItem.
		 items.put("1-21-21-3-9",new MenuItem("申赎撤单", BankPRWithdrawActivity.class,R.drawable.li_trade_che));
		 items.put("1-21-21-3-10",new MenuPageItem("历史申赎委托查询", WinnerTradeHistroyPage.class,R.drawable.li_trade_search,BankPREntrustHistroy.class));
		 items.put("1-21-21-3-11",new MenuPageItem("交易委托查询", WinnerTradeTablePage.class,R.drawable.li_trade_search,BankTradeEntrust.class));
		 items.put("1-21-21-3-12",new MenuPageItem("历史交易委托查询", WinnerTradeHistroyPage.class,R.drawable.li_trade_search,BankTradeEntrustHistroy.class));
		 items.put("1-21-21-3-13",new MenuPageItem("历史交易成交查询", WinnerTradeHistroyPage.class,R.drawable.li_trade_search,BankTradeDealHistroy.class));
		 // Codes -3-13 and -3-14 pass the same fourth class, BankTradeDealHistroy, under different
		 // titles.
		 items.put("1-21-21-3-14",new MenuPageItem("历史交割流水查询", WinnerTradeHistroyPage.class,R.drawable.li_trade_search,BankTradeDealHistroy.class));
		 items.put("1-21-21-4-1",new MenuPageItem("购买", WinnerTradeEntrustPage.class,R.drawable.li_trade_buy,ServiceEntrust.class));
		 items.put("1-21-21-4-3",new MenuPageItem("撤单", WinnerTradeWithdrawPage.class,R.drawable.li_trade_che,ServiceWithdraw.class));
		 items.put("1-21-21-4-2",new MenuPageItem("退订", WinnerTradeWithdrawPage.class,R.drawable.li_trade_tuiding,ServiceUnsubscribe.class));
		 //转融通
		 //出借业务
		 items.put("1-21-22-1",new MenuItem("转融通出借业务", TradeMainActivity.class,R.drawable.menu_selector_loan));
		 // TradeMainActivity backs the group codes "1-21-21", "1-21-22-1", "1-21-22-2",
		 // "1-21-22-3" and "1-21-23"; only titles and icons separate them.
		 items.put("1-21-22-1-1",new MenuItem("转融通出借交易", LoanActivity.class,R.drawable.li_zrt_chujie));
		 items.put("1-21-22-1-2",new MenuItem("转融通出借提前索还", LoanAheadReturnActivity.class,R.drawable.li_zrt_suohuan));
		 items.put("1-21-22-1-3",new MenuItem("转融通出借同意展期", LoanReferActivity.class,R.drawable.li_zrt_tongyizhanqi));
		 items.put("1-21-22-1-4",new MenuItem("转融通出借可撤单委托查询", LoanWithdrawActivity.class,R.drawable.li_trade_che));
		 // Query entries in this group are MenuPageItems, while the action entries above are plain
		 // MenuItems with their own classes.
		 items.put("1-21-22-1-5",new MenuPageItem("转融通出借合约查询", WinnerTradeTablePage.class,R.drawable.li_trade_search,LoanContractBusiness.class));
		 items.put("1-21-22-1-6",new MenuPageItem("转融通当日出借委托查询", WinnerTradeTablePage.class,R.drawable.li_trade_search,LoanTodayEntrustBusiness.class));
		 items.put("1-21-22-1-7",new MenuPageItem("转融通当日出借成交查询", WinnerTradeTablePage.class,R.drawable.li_trade_search,LoanTodayDealBusiness.class));
		 items.put("1-21-22-1-8",new MenuPageItem("转融通历史出借合约查询", WinnerTradeHistroyPage.class,R.drawable.li_trade_search,LoanHisContractBusiness.class));
		 items.put("1-21-22-1-9",new MenuPageItem("转融通历史出借委托查询", WinnerTradeHistroyPage.class,R.drawable.li_trade_search,LoanHisEntrustBusiness.class));
		 items.put("1-21-22-1-10",new MenuPageItem("转融通历史出借成交查询", WinnerTradeHistroyPage.class,R.drawable.li_trade_search,LoanHisDealBusiness.class));
		 items.put("1-21-22-1-11",new MenuPageItem("转融通出借人信息查询", WinnerTradeTablePage.class,R.drawable.li_trade_search,LoanUserBusiness.class));
		 //约定
		 items.put("1-21-22-2",new MenuItem("转融通约定业务", TradeMainActivity.class,R.drawable.menu_selector_convention));
		 items.put("1-21-22-2-1",new MenuItem("转融通约定融资", ConventionRzActivity.class,R.drawable.li_zrt_yuedingrz));
		 items.put("1-21-22-2-2",new MenuItem("转融通约定融券", ConventionRqActivity.class,R.drawable.li_zrt_yuedingrz));
		 items.put("1-21-22-2-3",new MenuItem("转融通约定委托查询", ConventionEntrustActivity.class,R.drawable.li_trade_search));
		 items.put("1-21-22-2-4",new MenuItem("转融通约定撤销", ConventionWithdrawActivity.class,R.drawable.li_trade_che));
		 items.put("1-21-22-2-5",new MenuItem("转融通约定展期", ConventionReferActivity.class,R.drawable.li_zrt_yuedingzhanqi));
		 items.put("1-21-22-2-6",new MenuItem("转融通约定归还", ConventionReturnActivity.class,R.drawable.li_zrt_yuedingguihuan));
		 items.put("1-21-22-2-7",new MenuItem("转融通头寸合约转换", ConventionExchangeActivity.class,R.drawable.li_zrt_heyuezhuanhuan));
		 items.put("1-21-22-2-8",new MenuItem("转融通约定合约查询", ConventionContractActivity.class,R.drawable.li_trade_search));
		 items.put("1-21-22-2-9",new MenuItem("转融通历史约定委托查询", ConventionHisEntrustActivity.class,R.drawable.li_trade_search));
		 items.put("1-21-22-2-10",new MenuItem("转融通历史约定合约查询", ConventionHisContractActivity.class,R.drawable.li_trade_search));
		 //专项
		 items.put("1-21-22-3",new MenuItem("专项融资融券", TradeMainActivity.class,R.drawable.menu_selector_convention));
		 // Same icons, li_rr_rzmr and li_rr_rqmc, as the ordinary margin entries "1-21-9-2-1" and
		 // "1-21-9-3-1", though the classes differ.
		 items.put("1-21-22-3-1",new MenuItem("专项融资买入", SpecialMarginRZMRActivity.class,R.drawable.li_rr_rzmr));
		 items.put("1-21-22-3-2",new MenuItem("专项融券卖出", SpecialMarginRQMCActivity.class,R.drawable.li_rr_rqmc));
		 items.put("1-21-22-3-3",new MenuItem("专项头寸资金查询", SpecialMoneyQueryActivity.class,R.drawable.li_trade_search));
		 items.put("1-21-22-3-4",new MenuItem("专项头寸股份查询", SpecialStockQueryActivity.class,R.drawable.li_trade_search));
		 //天天利财
		 items.put("1-21-23",new MenuItem("天天利财", TradeMainActivity.class,R.drawable.menu_selector_convention));
		 items.put("1-21-23-1-1",new MenuPageItem("买入", WinnerTradeEntrustPage.class,R.drawable.li_trade_buy,SZBjhgBuyBusiness.class));
		 // Code "1-21-23-1" uses WinnerTradeWithdrawPage with SZBjhgBuyList, while "1-21-23-1-1",
		 // put just before it, uses WinnerTradeEntrustPage with SZBjhgBuyBusiness.
		 items.put("1-21-23-1",new MenuPageItem("产品购买", WinnerTradeWithdrawPage.class,R.drawable.li_trade_buy, SZBjhgBuyList.class));
		 items.put("1-21-23-2",new MenuPageItem("撤单", WinnerTradeWithdrawPage.class,R.drawable.li_trade_che, SZBjhgWithdrawBusiness.class));
		 items.put("1-21-23-3",new MenuPageItem("委托查询", WinnerTradeTablePage.class,R.drawable.li_trade_search,SZBjhgEntrustQueryBusiness.class));
		 items.put("1-21-23-4",new MenuPageItem("提前终止", WinnerTradeEntrustPage.class,R.drawable.li_zrt_suohuan,SZBjhgOrderBackBusiness.class));
		 // Shares SZBjhgOrderBackBusiness, page class and icon with "1-21-23-4"; the two codes
		 // differ only in title.
		 items.put("1-21-23-5",new MenuPageItem("大额预约终止", WinnerTradeEntrustPage.class,R.drawable.li_zrt_suohuan,SZBjhgOrderBackBusiness.class));
		 items.put("1-21-23-6",new MenuPageItem("预约终止撤销", WinnerTradeWithdrawPage.class,R.drawable.li_trade_che, SZBjhgOrderCancelBusiness.class));
		 items.put("1-21-23-7",new MenuPageItem("预约取款", WinnerTradeEntrustPage.class,R.drawable.ttlc_qukuan,SZBjhgCashOrderBusiness.class));
		 items.put("1-21-23-8",new MenuPageItem("预约取款撤销", WinnerTradeWithdrawPage.class,R.drawable.li_trade_che,SZBjhgCashCancelBusiness.class));
		 items.put("1-21-23-9",new MenuPageItem("未到期合约查询", WinnerTradeTablePage.class,R.drawable.li_trade_search, SZBjhgUnfinishQueryBusiness.class));
		 items.put("1-21-23-10",new MenuPageItem("历史委托查询 ", WinnerTradeHistroyPage.class,R.drawable.li_trade_search, SZBjhgHisEntrustBusiness.class));
		 items.put("1-21-23-11",new MenuPageItem("历史产品查询", WinnerTradeHistroyPage.class,R.drawable.li_trade_search, SZBjhgHisCodeBusiness.class));
		 items.put("1-21-23-12",new MenuPageItem("报价回购协议签署", WinnerTradeEntrustPage.class,R.drawable.li_zrt_xuyuetiaozhang, SZBjhgAgreementSignBusiness.class));
		 items.put("1-21-23-13",new MenuPageItem("余额自动委托开关", WinnerTradeEntrustPage.class,R.drawable.li_zrt_xuyuetiaozhang,SZBjhgAutomaticSignBusiness.class));
		 //个股期权
		 items.put("1-21-24",new MenuItem("个股期权", OptionTradeActivity.class,R.drawable.menu_selector_etf));
		 // Action entries under "1-21-24-1" use WinnerTradeEntrustPage for -1 to -3 and
		 // WinnerTradeWithdrawPage for -4 and -5.
		 items.put("1-21-24-1-1",new MenuPageItem("买卖委托", WinnerTradeEntrustPage.class ,R.drawable.li_trade_buy, OptionEntrust.class));
		 items.put("1-21-24-1-2",new MenuPageItem("期权行权", WinnerTradeEntrustPage.class ,R.drawable.li_trade_qzxq, OptionExercise.class));
		 items.put("1-21-24-1-3",new MenuPageItem("备兑划转", WinnerTradeEntrustPage.class ,R.drawable.li_trade_mb_zfzjhz, OptionCovered.class));
	     items.put("1-21-24-1-4",new MenuPageItem("委托撤单", WinnerTradeWithdrawPage.class ,R.drawable.li_trade_che, OptionWithdraw.class));
	     items.put("1-21-24-1-5",new MenuPageItem("非交易撤单", WinnerTradeWithdrawPage.class ,R.drawable.li_trade_che, OptionNotradeWithdraw.class));
		 // Query entries under "1-21-24-2" all use WinnerTradeTablePage except -2-5, which uses
		 // WinnerTradeMoneyPage.
		 items.put("1-21-24-2-1",new MenuPageItem("当日委托", WinnerTradeTablePage.class ,R.drawable.li_trade_search, OptionTodayEntrust.class));
		 items.put("1-21-24-2-2",new MenuPageItem("当日成交", WinnerTradeTablePage.class ,R.drawable.li_trade_search, OptionTodayDeal.class));
		 items.put("1-21-24-2-3",new MenuPageItem("合约持仓", WinnerTradeTablePage.class ,R.drawable.li_trade_search, OptionContractHold.class));
		 items.put("1-21-24-2-4",new MenuPageItem("备兑持仓", WinnerTradeTablePage.class ,R.drawable.li_trade_search, OptionCoveredHold.class));
		 items.put("1-21-24-2-5",new MenuPageItem("资金查询", WinnerTradeMoneyPage.class ,R.drawable.li_trade_search, OptionMoney.class));
		 items.put("1-21-24-2-6",new MenuPageItem("代码查询", WinnerTradeTablePage.class ,R.drawable.li_trade_search, OptionCode.class));
		 // These four codes extend "1-21-11" but are put here, after the option block; position in
		 // the constructor does not matter for distinct codes. BjhgAgencyPage appears only for
		 // -11-12 and -11-13.
		 items.put("1-21-11-15",new MenuPageItem("报价回购业务申请", WinnerTradeEntrustPage.class ,R.drawable.li_quan_gou_tong, BjhgAgencyApplyBusiness.class));
		 items.put("1-21-11-12",new MenuPageItem("泉购通", BjhgAgencyPage.class ,R.drawable.li_quan_gou_tong, BjhgAgencyEntrustBusiness.class));
		 items.put("1-21-11-13",new MenuPageItem("泉银通", BjhgAgencyPage.class ,R.drawable.li_quan_yin_tong, BjhgAgencyTransferBusiness.class));
		 items.put("1-21-11-14",new MenuPageItem("泉银通历史查询 ", WinnerTradeHistroyPage.class ,R.drawable.li_trade_search, AgencyTransferHisQueryBusiness.class));
		 
		 
		 
		 
		 // Two codes open StockOtherFunctionActivity; they are words instead of hyphenated
		 // numbers, and the HashMap treats both kinds of string the same way.
		 items.put("stock_query", new MenuItem("查询", StockOtherFunctionActivity.class));
	     items.put("stock_other", new MenuItem("其他", StockOtherFunctionActivity.class));

		items.put("1-21-4-36", new MenuItem("股东大会", StockVoteMeeting.class,
				R.drawable.li_stock_vote_meeting));
		items.put("1-21-4-37", new MenuItem("网络投票", StockNetVote.class,
				R.drawable.li_stock_vote_meeting));

		// StockNetVote backs three codes, "1-21-4-37" and its two extensions, distinguished only
		// by title.
		items.put("1-21-4-37-1", new MenuItem("上海网络投票", StockNetVote.class,
				R.drawable.li_stock_vote_meeting));
		items.put("1-21-4-37-2", new MenuItem("深圳网络投票", StockNetVote.class,
				R.drawable.li_stock_vote_meeting));
		
		items.put("1-21-4-39", new MenuItem("债券转股", DebtSwapActivity.class,
				R.drawable.li_trade_zhuanhuan));
		items.put("1-21-4-40", new MenuItem("股转回售", DebtSwapRequrchaseActivity.class,
				R.drawable.li_trade_mb_zfzjhz));
		items.put("1-21-4-41", new MenuItem("基金盘后撤单", FundPanHouWithdrawActivity.class,
				R.drawable.li_trade_che));

		//上证LOF 基金
		items.put("1-21-51", new MenuItem("上证LOF", LofFundMainActivity.class, R.drawable.menu_loffund));
		// Each LOF action here has its own class, unlike the in-exchange LOF entries under
		// "1-21-4-17", which share one class.
		items.put("1-21-51-1", new MenuItem("上证LOF基金认购", LofFundSubscribeActivity.class, R.drawable.li_trade_rengou));
		items.put("1-21-51-2", new MenuItem("上证LOF基金申购", LofFundPurchaseActivity.class, R.drawable.li_trade_shengou));
		items.put("1-21-51-3", new MenuItem("上证LOF基金赎回", LofFundRedeemActivity.class, R.drawable.li_trade_shuhui));
		items.put("1-21-51-4", new MenuItem("上证LOF基金转托管", LofFundZTGActivity.class, R.drawable.li_trade_ztg));
		items.put("1-21-51-5", new MenuItem("上证LOF母基金分拆", LofFundSplitActivity.class, R.drawable.li_trade_split));
		items.put("1-21-51-6", new MenuItem("上证LOF子基金合并", LofFundMergeActivity.class, R.drawable.li_trade_merge));
		
		// 上证LOF 基金撤单
		items.put("1-21-51-11", new MenuItem("上证LOF基金撤单", FundWithdrawActivity.class, R.drawable.li_trade_che));

		// IPOCalendarActivity backs "1-94", "1-21-4-14-7", "1-21-4-14-5" and "1-21-9-1-19", and
		// IPOPayActivity backs both -14-2 and -14-3, so these screens are reached from several
		// codes.
		items.put("1-21-52", new MenuItem("新股申购", IPOMainActivity.class));
		items.put("1-94", new MenuItem("新股日历", IPOCalendarActivity.class));
		items.put("1-21-4-14-7", new MenuItem("今日申购", IPOCalendarActivity.class, R.drawable.li_trade_search));
		items.put("1-94-1", new MenuItem("申购详情", IPOStockDetailActivity.class));
		items.put("1-21-4-14-2", new MenuItem("支付确认", IPOPayActivity.class));
		//放弃中签
		items.put("1-21-4-14-3", new MenuItem("放弃中签", IPOPayActivity.class));
		// Read once and used for two decisions below. equals is called on the returned value, so
		// the config must supply a non-null counter_type; otherwise construction throws before the
		// remaining entries, applyServerTitles and the general query loop run, and instance stays
		// null.
		String counterType = AppContextHolder.getInstance().getConfig().getValue("counter_type");
		// 柜台类型为 "3" 时使用 GDZQ 缴款查询页
		if (counterType.equals("3")) {
			items.put("1-21-4-14-4", new MenuItem("缴款查询", IPOLuckyQueryGDZQActivity.class, R.drawable.li_trade_search));
		} else {
			items.put("1-21-4-14-4", new MenuItem("缴款查询", IPOLuckyQueryActivity.class, R.drawable.li_trade_search));
		}
		items.put("1-21-4-14-5", new MenuItem("新股日历", IPOCalendarActivity.class, R.drawable.ipo_rili));
		items.put("1-21-4-14-10", new MenuItem("一键申购", PurchaseAllActivity.class));
		
		//融资融券
		if (counterType.equals("3")) {
			// Same counter_type test as for "1-21-4-14-4", applied to the margin code; both
			// decisions test the same variable, so they always pick the same class.
			items.put("1-21-9-1-20", new MenuItem("缴款查询", IPOLuckyQueryGDZQActivity.class, R.drawable.li_trade_search));
		} else {
			items.put("1-21-9-1-20", new MenuItem("缴款查询", IPOLuckyQueryActivity.class, R.drawable.li_trade_search));
		}
		items.put("1-21-9-1-19", new MenuItem("今日申购", IPOCalendarActivity.class, R.drawable.li_trade_search));
		
		// 我的
		items.put("1-53-1", new MenuItem("股票", MineAccountStockActivity.class));
		// Both "1-53" codes carry the title 股票 while opening different classes.
		items.put("1-53-2", new MenuItem("股票", MineAccountFundFinancingActivity.class));

		// Re-puts the password codes registered earlier with fresh MenuItem objects, which replace
		// the earlier ones in the map. Because they are put before applyServerTitles, they still
		// receive server titles.
		items.put("1-21-2", new MenuItem("密码", PasswordActivity.class, R.drawable.menu_selector_mimaxiugai));
		items.put("1-21-12", new MenuItem("密码", PasswordActivity.class));
		items.put("1-21-9-6-1", new MenuItem("密码", PasswordActivity.class));
		items.put("1-21-9-6-2", new MenuItem("密码", PasswordActivity.class));
		items.put("1-21-16", new MenuItem("密码", PasswordActivity.class));
		items.put("1-21-9-6-3", new MenuItem("密码", PasswordActivity.class));
		
		//更新菜单标题
		applyServerTitles();
		
		
		// Entries from here to the end are put after applyServerTitles has run, so titles from the
		// trade function manager never reach them; even if the function map holds "1-65", that
		// item keeps 通用web. A new entry must be put before that call to pick up server titles.
		items.put("1-21-55-1", new MenuItem("股票埋单", WebHomeTradeActivity.class));

		// WebViewGeneralActivity backs "1-65", "2-38" and "1-825"; HtmlActivity backs "1-90",
		// "1-1-5" and "1-1-6".
		items.put("1-65", new MenuItem("通用web", WebViewGeneralActivity.class));
		items.put("2-38", new MenuItem("商城", WebViewGeneralActivity.class));

		items.put("1-90", new MenuItem("单纯web页面", HtmlActivity.class));
		items.put("1-825", new MenuItem("单纯web页面", WebViewGeneralActivity.class));
		items.put("1-1-5", new MenuItem("单纯web页面", HtmlActivity.class));
		items.put("1-1-6", new MenuItem("单纯web页面", HtmlActivity.class));
		
		
		//添加通用查询内容
		for (GeneralQueryInfo info : AppContextHolder.getInstance().getGeneralQueryManager().getQueries().values()) {
			// Adds one entry per query that passes three checks. Null values and queries without a
			// code are skipped, since the code becomes the map key; queries without detail are
			// skipped too, so such a query never becomes reachable through findItem. The title is
			// taken as-is and is not checked.
			if (info == null) {
				continue;
			}
			if (info.getCode() == null) {
				continue;
			}
			if (info.getDetail() == null) {
				continue;
			}
			// Put after every built-in entry, so a query whose code equals a built-in code
			// replaces it: a query with code "1-21-4-7" would make that code open
			// HsTradeGeneralQueryActivity, under the query's title, instead of STMoneyActivity. If
			// two queries share a code, whichever the loop reaches last stays.
			items.put(info.getCode(), new MenuItem(info.getTitle(), HsTradeGeneralQueryActivity.class, R.drawable.li_trade_search)); 
		}

	}

	/**
	 * The first call builds the whole table. It reads the config, the
	 * trade function manager and the general query manager from AppContextHolder, so all of them
	 * must be ready before any caller asks for the registry. Later calls return the same instance
	 * with the contents fixed at that first build.
	 */
	public static MenuRegistry getInstance() {
		// First check without locking: once instance is set, calls return at once without entering
		// the synchronized block.
		if (instance == null) {
			synchronized (MenuRegistry.class) {
				// Second check inside the lock: threads that all saw null wait here, only the
				// first builds the table, and the rest find it set and return the same object.
				if (instance == null) {
					// The field is assigned only after the constructor returns, and it is
					// volatile, so no thread obtains a partly filled registry through it.
					instance = new MenuRegistry();
				}
			}
		}
		return instance;
	}
	
	
	/**
	 * 更新菜单标题
	 */
	private void applyServerTitles(){
		// Reads the function table from the trade function manager when it runs; it is called only
		// from the constructor, so later changes to that table do not reach the registry.
		FunctionManager manager = AppContextHolder.getInstance().getTradeFunctionManager();
		HashMap<String, Function> map = manager.getFunctions();
		
		// Walks the function keys, not the menu codes: a function key with no matching menu entry
		// is skipped, and a menu entry with no matching function keeps its built-in title. For
		// example, a function under "1-21-4-1" titled T turns that entry's 证券买入 into T, while a
		// function under a code not in the table changes nothing.
		for (String key: map.keySet()){
			// findItem returns the stored object, so setTitle below changes the very entry every
			// later lookup receives; codes not yet registered give null and are passed over.
			MenuItem item = findItem(key);
			if (item == null){
				continue;
			}
			
			// Fetched by the same key from the function map; its title replaces the built-in title
			// unconditionally, whatever getTitle returns.
			Function func = map.get(key);
			item.setTitle(func.getTitle());
		}
	}

	/**
	 * Returns the stored MenuItem for an exact code match, or null when the code was never
	 * registered, including codes left out by a configuration branch such as "1-3". Matching is
	 * exact string equality, with no prefix or parent fallback: "1-21-4 " with a trailing space
	 * finds nothing. The result is the shared stored object, so changes made to it are seen by
	 * every later caller.
	 */
	public final MenuItem findItem(String code) {

		// No value in the map is null, so this gives the same result as items.get(code); a null
		// code also gives null, since no null key is ever put.
		return items.containsKey(code) ? items.get(code) : null;
	}
}
