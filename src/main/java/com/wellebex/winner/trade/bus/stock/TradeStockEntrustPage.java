/*
 * Runs a stock entrust form. Typing a code fetches the stock, which fills in the price and
 * triggers a query of the amount that may be entrusted. OK builds the request, and a confirmation
 * dialog sends it. Every request answers through one callback, which dispatches on the reply's
 * function id, so the code lookup, the entrust and the funds reply are told apart only by that id.
 * Subclasses give the layout, the side, the amount query and functionId, and may take their own
 * replies first by overriding handleResponse.
 */
package com.wellebex.winner.trade.bus.stock;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.core.biz.packet.trade.asset.FundAssetPacket;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.items.TradeMarketEntrustView;
import com.wellebex.winner.define.trade.TradeConstants;
import com.wellebex.winner.model.StockItem;
import com.wellebex.winner.model.TradeAccount;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.BaseCallback;

/**
 * A stock entrust page (a view; its screen shows it): the form of the layout inflateLayout puts in
 * (a TradeMarketEntrustView with id tradenormalentrustview). A six-digit code is looked up
 * (function 217) and shown, and the amount that may be entrusted queried; OK checks the form,
 * submit builds the entrust, confirmEntrust asks and sendEntrust sends it (function functionId).
 * The answer's entrust number is shown, and the available funds (function 405) fetched again.
 */
public abstract class TradeStockEntrustPage extends LinearLayout implements View.OnClickListener {
	/** The function id of the query of available funds. */
	public static final int FUNDS_QUERY_FUNCTION_ID = 405;
	/** The function id of the lookup of a stock code. */
	public static final int STOCK_QUERY_FUNCTION_ID = 217;

	/**
	 * Where the answers to the page's requests go: to handleResponse; an answer that it does not
	 * take as the page's (false) gets the stock page's own handling.
	 */
	protected BaseCallback callback = new BaseCallback() {
		@Override
		public void onResponse(Message message) {
			// When handleResponse returns false, the stock page handling still gets the reply. An
			// override that takes only its own function ids therefore keeps the lookup, entrust
			// and funds handling.
			NetworkResponse response = (NetworkResponse) message.obj;
			if (!TradeStockEntrustPage.this.handleResponse(response)) {
				handleStockPageResponse(response);
			}
		}
	};
	protected TradeMarketEntrustView entrustView;
	/** The function id of the entrust. */
	protected int functionId;
	/** Whether the form shows the available funds. */
	protected boolean isShowMoneyCanUse = true;
	/** Whether the page offers market orders. */
	protected boolean marketPrice;
	/** The stock of the code typed; null until one is found. */
	protected StockItem stockInfo;

	/**
	 * The order is fixed. The layout must be in place before findViewById, and entrustView must be
	 * set before initViews and the funds request use it. Subclass field initialisers have not yet
	 * run while inflateLayout and initViews are called from here, since Java runs them only after
	 * this constructor returns.
	 */
	public TradeStockEntrustPage(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		inflateLayout();
		entrustView = (TradeMarketEntrustView) findViewById(R.id.tradenormalentrustview);
		initViews();
		entrustView.setAvailableFundsVisible(isShowMoneyCanUse);
		// The funds are asked for once at construction; the reply comes back through callback into
		// handleFundResponse.
		requestFunds();
	}

	/** Asks before the entrust goes out. */
	protected void confirmEntrust(final RecordSet request) {
		// A limit order shows the typed price; any other order shows its market type in place of a
		// price.
		String price = TradeConstants.LIMIT_PRICE.equals(entrustView.getMarketType()) ? entrustView.getPrice()
				: entrustView.getMarketType();
		// stockInfo is null until a lookup reply matched the code. The price line appears only
		// when the request carries an entrust_price.
		String message = "证券代码：" + entrustView.getStockCode() + "\n证券名称：" + (stockInfo == null ? "" : stockInfo.getStockName())
				+ (request.getString("entrust_price") == null ? "" : "\n委托价格：" + price) + "\n委托数量：" + entrustView.getAmount();
		new AlertDialog.Builder(getContext()).setTitle("委托确认").setMessage(message)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Nothing is sent unless the user confirms; 取消 only closes the dialog.
						sendEntrust(request);
					}
				}).setNegativeButton("取消", null).show();
	}

	/** The entrust side: "1" buy, "2" sell. */
	protected abstract String getEntrustBs();

	/** The entrust number of the answer to the entrust. */
	protected String getEntrustNo(NetworkResponse response) {
		return new RecordSet(response.getMessageBody()).getString("entrust_no");
	}

	/** Shows the available funds of an answer. */
	protected void handleFundResponse(NetworkResponse response) {
		if (isShowMoneyCanUse) {
			// When the form hides the funds, the reply is still taken as the page's but is
			// dropped.
			entrustView.setAvailableFunds(new RecordSet(response.getMessageBody()).getString("enable_balance"));
		}
	}

	/** Handles an answer; true where it was the page's. */
	protected boolean handleResponse(NetworkResponse response) {
		// Subclasses override this to take their own replies first; by default the stock page
		// handling is all there is.
		return handleStockPageResponse(response);
	}

	/** The stock page's handling: the code lookup, the entrust and the funds. */
	private boolean handleStockPageResponse(NetworkResponse response) {
		int function = response.getFunctionId();
		if (function == STOCK_QUERY_FUNCTION_ID) {
			RecordSet reply = new RecordSet(response.getMessageBody());
			// A reply for an older code is dropped but still counted as handled. Say 600000 is
			// typed and then changed to 600001 before the first answer arrives: that answer's
			// stock_code no longer matches the field, so the form waits for the second reply.
			if (reply.getRowCount() == 0 || !entrustView.getStockCode().equals(reply.getString("stock_code"))) {
				return true;
			}
			StockItem stock = new StockItem(reply.getString("stock_code"), reply.getString("stock_name"));
			entrustView.setStockInfo(stock, reply.getString("exchange_type"));
			// onStockChanged sets stockInfo before the price is filled in, so the amount query
			// that the price edit fires can run; the sell page's query needs stockInfo.
			onStockChanged(stock);
			String lastPrice = reply.getString("last_price");
			if (lastPrice != null) {
				// Setting the text fires the price watcher, which queries the amount once more at
				// the new price.
				entrustView.getPriceEdit().setText(lastPrice);
			}
		} else if (function == functionId) {
			// After the entrust number is shown, the amount is cleared and both the enable amount
			// and the funds are fetched again, since the entrust changed them.
			new AlertDialog.Builder(getContext()).setTitle("提示").setMessage("委托已提交，委托号：" + getEntrustNo(response))
					.setPositiveButton("确定", null).show();
			entrustView.clearAmount();
			refreshEnableAmount();
			requestFunds();
		} else if (function == FUNDS_QUERY_FUNCTION_ID) {
			handleFundResponse(response);
		} else {
			// Other function ids are not the stock page's; callers get false.
			return false;
		}
		return true;
	}

	/** Puts the page's layout into it. */
	protected abstract void inflateLayout();

	/** Wires the form: code lookup, amount query on a new price, OK. */
	protected void initViews() {
		// The page itself is the OK listener, so onClick always means submit.
		entrustView.getOkButton().setOnClickListener(this);
		entrustView.getCodeEdit().addTextChangedListener(new InputWatcher() {
			@Override
			public void afterTextChanged(Editable text) {
				// Any edit drops the stock found before, so a half-typed code never keeps the old
				// stock's info. A lookup goes out only when exactly six characters are there.
				stockInfo = null;
				if (text.length() == 6) {
					RecordSet request = new RecordSet(STOCK_QUERY_FUNCTION_ID);
					request.setValue("stock_code", text.toString());
					NetworkManager.sendRequest(request, callback);
				}
			}
		});
		entrustView.getPriceEdit().addTextChangedListener(new InputWatcher() {
			@Override
			public void afterTextChanged(Editable text) {
				// Every change to the price, typed or set from a lookup reply, sends a new amount
				// query.
				queryEnableAmount(text.toString());
			}
		});
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Being attached to a window counts as being shown, so the amount is refreshed on each
		// attach.
		onShow();
	}

	@Override
	public void onClick(View v) {
		submit();
	}

	/** The page shows: the amount that may be entrusted is fetched again. */
	public void onShow() {
		refreshEnableAmount();
	}

	/** A stock was found for the code typed. */
	protected void onStockChanged(StockItem stock) {
		stockInfo = stock;
		refreshEnableAmount();
	}

	/** Queries the amount that may be entrusted at a price. */
	protected abstract void queryEnableAmount(String capital);

	public void refreshEnableAmount() {
		// Uses whatever price the form holds now, blank included; the subclass decides what to do
		// with it.
		queryEnableAmount(entrustView.getPrice());
	}

	/** Queries the available funds, of the credit account for a margin login. */
	protected void requestFunds() {
		TradeAccount account = AppContextHolder.getInstance().getTradeManager().getCurrentAccount();
		FundAssetPacket request = new FundAssetPacket();
		// The business type is 112 for a margin account and 103 otherwise, also when no account is
		// current.
		request.setBusinessType(account != null && account.isMarginAccount() ? 112 : 103);
		request.setValue("money_type", "0");
		NetworkManager.sendRequest(request, callback);
	}

	/** Sends the entrust. */
	protected void sendEntrust(RecordSet request) {
		NetworkManager.sendRequest(request, callback);
	}

	/** Checks the form and builds the entrust. */
	protected void submit() {
		// An invalid form builds no request.
		if (!entrustView.checkInput()) {
			return;
		}
		RecordSet request = new RecordSet(functionId);
		request.setValue("stock_account", entrustView.getStockAccount());
		request.setValue("exchange_type", entrustView.getExchangeType());
		request.setValue("stock_code", entrustView.getStockCode());
		request.setValue("entrust_amount", entrustView.getAmount());
		request.setValue("entrust_bs", getEntrustBs());
		request.setValue("entrust_prop", entrustView.getEntrustProp());
		// entrust_price carries the typed price for a limit order and the fixed text "1" for any
		// other.
		request.setValue("entrust_price", TradeConstants.LIMIT_PRICE.equals(entrustView.getMarketType()) ? entrustView.getPrice() : "1");
		// The request goes out only after confirmEntrust's dialog is accepted.
		confirmEntrust(request);
	}

	/**
	 * Empty before and on callbacks let each watcher above implement only afterTextChanged.
	 */
	private abstract static class InputWatcher implements TextWatcher {
		@Override
		public void beforeTextChanged(CharSequence text, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence text, int start, int before, int count) {
		}
	}
}
