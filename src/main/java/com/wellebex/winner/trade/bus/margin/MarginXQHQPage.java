/*
 * Screen for repaying borrowed stock in a margin account, built on the stock sell entrust page.
 * initViews reconfigures the inherited entrust view for repayment, with an optional auto/custom
 * repay-type choice. Replies arrive in handleResponse: 701 fills the enable amount, and 722
 * replies are routed by queryStage. queryStage is 0 after requestFunds, so the reply goes to
 * handleFundResponse, and 1 after onStockChanged asks for the repayable amount in auto mode.
 * submit checks the amount against the enable amount and builds a RepayStockPacket, adding the
 * contract number only in custom mode.
 */
package com.wellebex.winner.trade.bus.margin;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.data.packet.base.margin.EnableAmountPacket;
import com.wellebex.sdk.data.packet.base.margin.RepayStockPacket;
import com.wellebex.sdk.data.packet.base.margin.RepayableAmountPacket;
import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.items.TradeMarginEntrustView;
import com.wellebex.winner.model.StockItem;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.trade.bus.stock.TradeStockEntrustSellPage;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;

public class MarginXQHQPage extends TradeStockEntrustSellPage {

	/**
	 * The inherited entrustView cast in initViews, so it is the same object as entrustView;
	 * MarginXQHQPageListener reads it directly.
	 */
	TradeMarginEntrustView marginEntrustView;

	public MarginXQHQPage(Context context) {
		super(context, null);
	}

	@Override
	protected final void initViews() {
		super.initViews();
		isShowMoneyCanUse = false;
		marginEntrustView = (TradeMarginEntrustView) this.entrustView;
		marginEntrustView.initMarginViews();
		marginEntrustView.setDebtVisible(false);
		marginEntrustView.setPriceVisibility(View.GONE);
		// The repay-type selector is shown only when AppUtil.isRepayTypeEnabled(3) allows it; auto
		// is added before custom.
		if(AppUtil.isRepayTypeEnabled(3)){
			marginEntrustView.setRepayTypeVisible(true);
			marginEntrustView.clearRepayTypes();
			marginEntrustView.addRepayType(getResources().getString(R.string.rr_huan_quan_fang_shi_auto));
			marginEntrustView.addRepayType(getResources().getString(R.string.rr_huan_quan_fang_shi_custom));
		}
		// Stays hidden until a stage-1 722 reply with a non-empty amount shows it.
		marginEntrustView.setRepayableAmountVisible(false);
		marginEntrustView.initAmountViews();
		marginEntrustView.setEnableAmountLabel("可还数量");
		functionId = 708;
		marginEntrustView.setRepayTypeListener(new MarginXQHQPageListener(this));
		marginEntrustView.setCreditType("rq");
		((Button) marginEntrustView.findViewById(R.id.trade_ok_btn)).setText("还券");
	}

	@Override
	protected final void sendEntrust(RecordSet result) {
		// Sends the packet unchanged to this page's callback, so the reply comes back through
		// handleResponse.
		NetworkManager.sendRequest(result, this.callback);
	}

	@Override
	protected final void inflateLayout() {
		inflate(getContext(), R.layout.trade_margin_marketbuy_activity, this);
	}

	@Override
	protected final String getEntrustNo(NetworkResponse response) {
		// Parses the reply as RepayStockPacket, the same packet type that submit builds.
		RepayStockPacket hr = new RepayStockPacket(
				response.getMessageBody());
		return hr.getEntrustNo();
	}

	/**
	 * 请求可用数量
	 */
	@Override
	protected final void queryEnableAmount(String money_type) {
		EnableAmountPacket result = new EnableAmountPacket();
		result.setStockCode(entrustView.getStockCode());
		result.setExchangeType(entrustView.getExchangeType());
		// The money_type argument is not used; money type is sent as "0", as in requestFunds and
		// onStockChanged.
		result.setMoneyType("0");
		result.setStockAccount(entrustView.getStockAccount());
		NetworkManager.sendRequest(result, this.callback);
	}

	/**
	 * Selects the meaning of the next 722 reply: 0 for the debt query, 1 for the repayable amount.
	 */
	private int queryStage = 0;

	/**
	 * 解析应答
	 */
	@Override
	protected final boolean handleResponse(NetworkResponse response) {
		boolean isHandled = true;
		if (701 == response.getFunctionId()) {// 可用数量
			EnableAmountPacket hr = new EnableAmountPacket(response.getMessageBody());
			// An empty reply sets the enable amount to "0", so submit then rejects any positive
			// amount; for example 100 > 0 shows the toast.
			if (hr.getRowCount() <= 0) {
				entrustView.setEnableAmount("0");
			} else {
				hr.setIndex(0);
				entrustView.setEnableAmount(hr.getEnableAmount());
 
			}
		} else if (722 == response.getFunctionId() && queryStage == 1) {// 可还数量
			String sums = new RepayableAmountPacket(response
					.getMessageBody()).getRepayableAmount();
			// An empty repayable amount hides the row instead of showing a blank value.
			if (AppUtil.isEmpty(sums)) {
				marginEntrustView.setRepayableAmountVisible(false);
			} else {
				marginEntrustView.setRepayableAmountVisible(true);
				marginEntrustView.setRepayableAmount(sums);
			}
		} else if (722 == response.getFunctionId() && queryStage == 0) {// 负债查询
			handleFundResponse(response);
			// Reported as unhandled even though handleFundResponse has already run.
			isHandled = false;
		} else {
			isHandled = false;
		}
		return isHandled;
		
	}

	/**
	 * 查询负债
	 */
	@Override
	protected final void requestFunds() {
		// Reset before sending so that the 722 reply goes to handleFundResponse rather than to the
		// repayable-amount branch.
		queryStage = 0;
		ActionResult result = new ActionResult(112, 722);
		result.setValue("money_type", "0");
		NetworkManager.sendRequest(result, this.callback, "04");
	}

	/**
	 * 非自动方式时显示合约列表
	 */
	@Override
	public final void onShow() {
		// In custom mode, each showing of the page brings the contract list up again.
		if (!marginEntrustView.isAutoRepay()) {
			marginEntrustView.showContractList();
		}
	}


	@Override
	protected final void submit() {
		if (entrustView.checkInput()) {
			// Compares only when both values are non-empty. For example, amount "500" against
			// enable amount "300" shows the toast and sends nothing, and a non-integer such as
			// "1.5" fails Integer.valueOf and shows the same toast.
			if(!"".equals(marginEntrustView.getAmount()) && !"".equals(entrustView.getEnableAmount())){
				try{
					if (Integer.valueOf(marginEntrustView.getAmount()).intValue() > Integer.valueOf(entrustView.getEnableAmount())
							.intValue()) {
						AppUtil.showToast(getContext(), "委托数量不能大于可还数量");
						return;
					}
				}catch(NumberFormatException e){
					AppUtil.showToast(getContext(), "委托数量不能大于可还数量");
					return;
				}
			}
			RepayStockPacket result = new RepayStockPacket();
			result.setStockAccount(entrustView.getStockAccount());
			result.setStockCode(entrustView.getStockCode());
			result.setExchangeType(entrustView.getExchangeType());
			// entrustView and marginEntrustView are the same object, so this is the amount that
			// was checked above.
			result.setAmount(entrustView.getAmount());	//委托数量
			// The seat number comes from the current trade session, looked up by exchange type and
			// stock account.
			result.setSeatNo(AppContextHolder.getInstance().getTradeManager().getCurrentSession()
							.getSeatNo(entrustView.getExchangeType(), entrustView.getStockAccount()));
			// In auto mode the contract number is left unset.
			if (!marginEntrustView.isAutoRepay()) {
				result.setContractNo(marginEntrustView.getContractNo());
			}
			this.confirmEntrust(result);
		}
	}

	// 代码输入框的监听器
	@Override
	protected final void onStockChanged(StockItem si) {
		// The base handling for the new stock runs first; only auto mode then asks for the
		// repayable amount.
		super.onStockChanged(si);
		if (marginEntrustView.isAutoRepay()) {
			// 查询可还数量
			queryStage = 1;
			RepayableAmountPacket result = new RepayableAmountPacket();
			result.setMoneyType("0");
			result.setExchangeType(entrustView.getExchangeType());
			result.setStockAccount(entrustView.getStockAccount());
			result.setStockCode(si.getCode());
			NetworkManager.sendRequest(result, this.callback);
		}
	}

}
