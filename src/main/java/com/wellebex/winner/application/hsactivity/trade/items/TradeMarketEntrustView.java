/*
 * Builds a stock entrust form in code as a vertical stack of labelled rows, where each row is a
 * horizontal LinearLayout whose first child is its label. The entered values come back through
 * trimmed getters. The market-type spinner starts empty and its row hidden until initMarketType or
 * setMarketTypeAdapter fills it. Its selection decides whether the price field can be edited and
 * which entrust_prop getEntrustProp returns. The stock-account spinner is rebuilt from the current
 * trade session each time setStockInfo changes exchangeType. checkInput shows a toast for the
 * first problem it finds and returns false.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.define.trade.TradeConstants;
import com.wellebex.winner.model.StockItem;
import com.wellebex.winner.model.TradeSession;
import com.wellebex.winner.util.AppUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The form of a stock entrust: code (and name), stock account, market type, price, amount and the
 * amount that may be entrusted, with the OK button (trade_ok_btn, made where the layout has none).
 * A market type other than the limit order sends no price.
 */
public class TradeMarketEntrustView extends LinearLayout implements AdapterView.OnItemSelectedListener {
	/** The market types and the entrust_prop each sends. */
	private static final String[][] MARKET_TYPES = { { TradeConstants.LIMIT_PRICE, TradeConstants.NORMAL_ENTRUST_PROP },
			{ "对手方最优价格", "Q" }, { "本方最优价格", "S" }, { "即时成交剩余撤销", "T" }, { "最优五档即时成交剩余撤销", "U" },
			{ "全额成交或撤销", "V" } };

	private final EditText codeEdit;
	private final TextView nameText;
	private final Spinner accountSpinner;
	/**
	 * Hidden at construction; shown by setMarketTypeAdapter or by setEntrustMode("1"), and hidden
	 * again by any other entrust mode.
	 */
	private final LinearLayout marketTypeRow;
	private final Spinner marketTypeSpinner;
	/**
	 * checkInput asks for a price only while this row is VISIBLE, so hiding it through
	 * setPriceVisibility also drops the price check.
	 */
	private final LinearLayout priceRow;
	private final EditText priceEdit;
	private final EditText amountEdit;
	/**
	 * The label view of the 可用数量 row, kept so setEnableAmountLabel can rename it.
	 */
	private final TextView enableAmountLabel;
	private final TextView enableAmountText;
	private final TextView availableFundsText;
	/**
	 * Set in onFinishInflate, which Android runs only when the view is inflated from a layout, so
	 * a view built with new leaves this null.
	 */
	private Button okButton;
	/**
	 * Empty means no exchange filter, so showStockAccounts lists the accounts of every exchange;
	 * setStockInfo turns null into empty.
	 */
	private String exchangeType = "";

	public TradeMarketEntrustView(Context context) {
		this(context, null);
	}

	public TradeMarketEntrustView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		codeEdit = addEdit(addRow("证券代码"), InputType.TYPE_CLASS_NUMBER);
		// Goes into the code row beside the edit, because codeEdit.getParent() is the row that
		// addRow just returned.
		nameText = new TextView(context);
		((LinearLayout) codeEdit.getParent()).addView(nameText);
		accountSpinner = new Spinner(context);
		addRow("股东账号").addView(accountSpinner, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		marketTypeRow = addRow("委托方式");
		marketTypeSpinner = new Spinner(context);
		marketTypeRow.addView(marketTypeSpinner, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		marketTypeRow.setVisibility(GONE);
		marketTypeSpinner.setOnItemSelectedListener(this);
		priceRow = addRow("委托价格");
		priceEdit = addEdit(priceRow, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		LinearLayout enableRow = addRow("可用数量");
		// Child 0 is always the label, because addRow adds it before returning the row.
		enableAmountLabel = (TextView) enableRow.getChildAt(0);
		enableAmountText = new TextView(context);
		enableRow.addView(enableAmountText);
		amountEdit = addEdit(addRow("委托数量"), InputType.TYPE_CLASS_NUMBER);
		availableFundsText = new TextView(context);
		addRow("可用资金").addView(availableFundsText);
		// Field initialisers have already run after super, so exchangeType is "" here and every
		// exchange's accounts are listed.
		showStockAccounts();
	}

	/** Adds a row of the form with its label. */
	protected final LinearLayout addRow(String label) {
		LinearLayout row = new LinearLayout(getContext());
		// Padding and the 180 minimum label width are in pixels; the fixed label width lines up
		// the inputs of all rows.
		row.setPadding(8, 4, 8, 4);
		TextView labelView = new TextView(getContext());
		labelView.setText(label);
		labelView.setMinWidth(180);
		row.addView(labelView);
		addView(row);
		return row;
	}

	private EditText addEdit(LinearLayout row, int inputType) {
		EditText edit = new EditText(getContext());
		edit.setInputType(inputType);
		// Zero width with weight 1 makes the field take all the row width left after the label.
		row.addView(edit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		return edit;
	}

	/** Checks the form; tells what is missing and returns false. */
	public boolean checkInput() {
		// Checks run in order (code, account, price, amount) and only the first failure is shown;
		// a null message means every check passed.
		String message = null;
		if (getStockCode().length() == 0) {
			message = "请输入证券代码";
		} else if (AppUtil.isEmpty(getStockAccount())) {
			message = "股东代码不存在!";
		} else if (TradeConstants.LIMIT_PRICE.equals(getMarketType()) && priceRow.getVisibility() == VISIBLE
				&& !isPositive(getPrice())) {
			// Reached only for a limit order with a visible price row, for example "0" or "1.2.3";
			// a market type such as 对手方最优价格 skips the price entirely.
			message = "请输入正确的委托价格";
		} else if (!getAmount().matches("[1-9]\\d*")) {
			message = "请输入正确的委托数量";
		}
		if (message != null) {
			AppUtil.showToast(getContext(), message);
		}
		return message == null;
	}

	private static boolean isPositive(String number) {
		try {
			// "0" and negatives give false; text that is not a number throws and is caught, which
			// also gives false.
			return Double.parseDouble(number) > 0;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/** Empties the amount and the amount that may be entrusted. */
	public void clearAmount() {
		amountEdit.setText("");
		enableAmountText.setText("");
	}

	/** Offers the limit order only. */
	public void disableMarketOrder() {
		// Position 0 is the limit order when initMarketType filled the spinner; an adapter passed
		// to setMarketTypeAdapter may order it differently.
		marketTypeSpinner.setSelection(0);
		marketTypeSpinner.setEnabled(false);
	}

	public String getAmount() {
		return amountEdit.getText().toString().trim();
	}

	public EditText getCodeEdit() {
		return codeEdit;
	}

	public String getEnableAmount() {
		return enableAmountText.getText().toString();
	}

	/** The entrust_prop of the market type chosen. */
	public String getEntrustProp() {
		String type = getMarketType();
		// Matches the label against column 0 of MARKET_TYPES; a label the table lacks falls back
		// to the normal prop. An empty spinner yields LIMIT_PRICE, which maps to
		// NORMAL_ENTRUST_PROP.
		for (String[] marketType : MARKET_TYPES) {
			if (marketType[0].equals(type)) {
				return marketType[1];
			}
		}
		return TradeConstants.NORMAL_ENTRUST_PROP;
	}

	public String getExchangeType() {
		return exchangeType;
	}

	/** The market type chosen; the limit order where none is offered. */
	public String getMarketType() {
		Object type = marketTypeSpinner.getSelectedItem();
		// Null when no adapter is set or the adapter has no items.
		return type == null ? TradeConstants.LIMIT_PRICE : type.toString();
	}

	public Button getOkButton() {
		return okButton;
	}

	public String getPrice() {
		return priceEdit.getText().toString().trim();
	}

	public EditText getPriceEdit() {
		return priceEdit;
	}

	public String getStockAccount() {
		Object account = accountSpinner.getSelectedItem();
		return account == null ? "" : account.toString();
	}

	public String getStockCode() {
		return codeEdit.getText().toString().trim();
	}

	/** Offers the market types. */
	public void initMarketType() {
		List<String> types = new ArrayList<String>();
		for (String[] marketType : MARKET_TYPES) {
			// Labels come from column 0 so that getEntrustProp can map the selection back to its
			// prop by text.
			types.add(marketType[0]);
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, types);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// This also shows the market-type row, whatever setEntrustMode chose before.
		setMarketTypeAdapter(adapter);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// findViewById finds a button declared among the inflated children; only when there is
		// none is one made with the same id and appended after the rows.
		okButton = (Button) findViewById(R.id.trade_ok_btn);
		if (okButton == null) {
			okButton = new Button(getContext());
			okButton.setId(R.id.trade_ok_btn);
			okButton.setText("确定");
			addView(okButton);
		}
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Any type but the limit order locks the price field; the typed text stays, and getPrice
		// still returns it.
		priceEdit.setEnabled(TradeConstants.LIMIT_PRICE.equals(getMarketType()));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	/** Chooses the market type at the position. */
	public void selectMarketType(int position) {
		// Positions at or past the item count are ignored, so a call made before the adapter is
		// set does nothing.
		if (position < marketTypeSpinner.getCount()) {
			marketTypeSpinner.setSelection(position);
		}
	}

	public void setAvailableFunds(String funds) {
		availableFundsText.setText(funds);
	}

	/**
	 * The parent is the 可用资金 row, so its label is hidden along with the value.
	 */
	public void setAvailableFundsVisible(boolean visible) {
		((View) availableFundsText.getParent()).setVisibility(visible ? VISIBLE : GONE);
	}

	public void setEnableAmount(String amount) {
		enableAmountText.setText(amount);
	}

	public void setEnableAmountLabel(String label) {
		enableAmountLabel.setText(label);
	}

	/** Entrust mode "1" offers the market types; others the limit order only. */
	public void setEntrustMode(String mode) {
		// A later setMarketTypeAdapter or initMarketType shows the row again, so this takes effect
		// only if called after them.
		marketTypeRow.setVisibility("1".equals(mode) ? VISIBLE : GONE);
	}

	public void setMarketTypeAdapter(ArrayAdapter<String> adapter) {
		marketTypeSpinner.setAdapter(adapter);
		marketTypeRow.setVisibility(VISIBLE);
	}

	public void setPriceVisibility(int visibility) {
		priceRow.setVisibility(visibility);
	}

	/** Shows the stock found for the code; the stock accounts are those of its exchange. */
	public void setStockInfo(StockItem stock, String exchangeType) {
		// A null exchange becomes empty, which lists every exchange's accounts; stock is
		// dereferenced below, so a null stock throws NullPointerException.
		this.exchangeType = exchangeType == null ? "" : exchangeType;
		nameText.setText(stock.getStockName());
		// Replaces the account list, so an earlier account choice is not kept.
		showStockAccounts();
	}

	/** Lists the current login's stock accounts of the stock's exchange (all where none is known). */
	private void showStockAccounts() {
		List<String> accounts = new ArrayList<String>();
		// Without a session the list stays empty, getStockAccount returns "" and checkInput
		// reports the missing account.
		TradeSession session = AppContextHolder.getInstance().getTradeManager().getCurrentSession();
		if (session != null) {
			for (Map.Entry<String, List<String>> entry : session.getStockAccounts().entrySet()) {
				// An empty exchangeType takes every map entry; otherwise only the entry keyed by
				// that exchange is used.
				if (exchangeType.length() == 0 || exchangeType.equals(entry.getKey())) {
					accounts.addAll(entry.getValue());
				}
			}
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, accounts);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		accountSpinner.setAdapter(adapter);
	}
}
