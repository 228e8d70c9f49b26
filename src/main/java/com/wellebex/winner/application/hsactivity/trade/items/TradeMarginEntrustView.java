/*
 * Margin entrust form that adds three rows through addRow: a repay-type spinner, the debt amount
 * and the repayable amount, the first and last hidden at the start. The page fills the spinner
 * through addRepayType, hears each choice through RepayModeListener, and reads isAutoRepay,
 * getRepayType and getContractNo when entrusting. Contract numbers come from a 730 query that
 * showContractList starts on demand and whose reply may then open the picker itself.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.util.BaseCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The form of a margin entrust: the stock entrust form with the repay type (the first offered is
 * automatic repay, another repays a contract chosen from the list of open contracts, function 730),
 * the debt and the repayable amount.
 */
public class TradeMarginEntrustView extends TradeMarketEntrustView {
	/** The function id of the query of open contracts. */
	public static final int CONTRACT_QUERY_FUNCTION_ID = 730;

	private final LinearLayout repayTypeRow;
	private final Spinner repayTypeSpinner;
	private final ArrayAdapter<String> repayTypes;
	private final LinearLayout debtRow;
	private final TextView debtText;
	private final LinearLayout repayableRow;
	private final TextView repayableText;
	private RepayModeListener repayModeListener;
	/**
	 * "rz" by default; only "rq" changes the compact_type sent by loadRepayContracts.
	 */
	private String creditType = "rz";
	/**
	 * Cache of the contract numbers from the last 730 reply; an empty list makes showContractList
	 * query first.
	 */
	private final List<String> contracts = new ArrayList<String>();
	/**
	 * Empty until a contract is picked in the dialog; a later pick overwrites it.
	 */
	private String contractNo = "";
	/**
	 * Set only by showContractList, so that the next 730 reply opens the picker; the reply clears
	 * it.
	 */
	private boolean showContractsOnLoad;

	public TradeMarginEntrustView(Context context) {
		this(context, null);
	}

	public TradeMarginEntrustView(Context context, AttributeSet attrs) {
		super(context, attrs);
		repayTypeRow = addRow("还款方式");
		repayTypeSpinner = new Spinner(context);
		repayTypeRow.addView(repayTypeSpinner, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		repayTypes = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, new ArrayList<String>());
		repayTypes.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		repayTypeSpinner.setAdapter(repayTypes);
		// Android spinners also report their initial selection once items are present, so the
		// listener can get onAutoRepay without any tap.
		repayTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (repayModeListener == null) {
					return;
				}
				if (position == 0) {
					repayModeListener.onAutoRepay();
				} else {
					repayModeListener.onCustomRepay();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		// Hidden until setRepayTypeVisible(true); while it is hidden, isAutoRepay reports true
		// whatever the spinner holds.
		repayTypeRow.setVisibility(GONE);
		debtRow = addRow("负债金额");
		debtText = new TextView(context);
		debtRow.addView(debtText);
		repayableRow = addRow("应还数量");
		repayableText = new TextView(context);
		repayableRow.addView(repayableText);
		repayableRow.setVisibility(GONE);
	}

	public void addRepayType(String repayType) {
		repayTypes.add(repayType);
	}

	public void clearRepayTypes() {
		repayTypes.clear();
	}

	/** The contract chosen to repay; "" where none is. */
	public String getContractNo() {
		return contractNo;
	}

	/** The repay type sent with a custom repay: the position of the type chosen. */
	public String getRepayType() {
		// The index as text, e.g. "2" for the third type, or "-1" when the spinner has no
		// selection.
		return String.valueOf(repayTypeSpinner.getSelectedItemPosition());
	}

	/** Readies the amount rows for a new entrust. */
	public void initAmountViews() {
		clearAmount();
	}

	/** Readies the form for a repay with stock: no market types. */
	public void initMarginViews() {
		setEntrustMode("0");
	}

	/** True where the repay is automatic: no repay type is offered, or the first is chosen. */
	public boolean isAutoRepay() {
		// Any visibility other than VISIBLE counts as hidden, and position -1 (an empty spinner)
		// also counts as auto.
		return repayTypeRow.getVisibility() != VISIBLE || repayTypeSpinner.getSelectedItemPosition() <= 0;
	}

	/** Queries the open contracts of the credit type. */
	public void loadRepayContracts() {
		RecordSet request = new RecordSet(112, CONTRACT_QUERY_FUNCTION_ID);
		// compact_type is "1" only for creditType "rq", and "0" for "rz" or anything else.
		request.setValue("compact_type", "rq".equals(creditType) ? "1" : "0");
		NetworkManager.sendRequest(request, new BaseCallback() {
			@Override
			public void onResponse(Message message) {
				RecordSet reply = new RecordSet(((NetworkResponse) message.obj).getMessageBody());
				// Each reply replaces the whole cache, and an empty reply empties it.
				contracts.clear();
				// Walks the rows by moving the reply's cursor; for three rows, contracts ends with
				// their three contract_no values in order.
				for (int i = 0; i < reply.getRowCount(); i++) {
					reply.setIndex(i);
					contracts.add(reply.getString("contract_no"));
				}
				if (showContractsOnLoad) {
					// Cleared before showing, so a later background load does not reopen the
					// picker.
					showContractsOnLoad = false;
					// An empty reply only shows a toast, because calling showContractList here
					// would start another query and loop.
					if (contracts.isEmpty()) {
						AppUtil.showToast(getContext(), "没有可还的合约");
					} else {
						showContractList();
					}
				}
			}
		});
	}

	/** The contracts of "rz" (financing) or "rq" (stock lending). */
	public void setCreditType(String creditType) {
		this.creditType = creditType;
	}

	public void setDebtAmount(String amount) {
		debtText.setText(amount);
	}

	public void setDebtVisible(boolean visible) {
		debtRow.setVisibility(visible ? VISIBLE : GONE);
	}

	public void setRepayableAmount(String amount) {
		repayableText.setText(amount);
	}

	public void setRepayableAmountVisible(boolean visible) {
		repayableRow.setVisibility(visible ? VISIBLE : GONE);
	}

	public void setRepayTypeListener(RepayModeListener listener) {
		repayModeListener = listener;
	}

	public void setRepayTypeVisible(boolean visible) {
		repayTypeRow.setVisibility(visible ? VISIBLE : GONE);
	}

	/** Lets the user choose the contract to repay (loading the contracts first where none are). */
	public void showContractList() {
		if (contracts.isEmpty()) {
			// Defers the picker: the flag makes the load's reply call back into this method once
			// contracts exist.
			showContractsOnLoad = true;
			loadRepayContracts();
			return;
		}
		// The snapshot array maps which to the same numbers even if contracts is reloaded while
		// the dialog is open.
		final String[] items = contracts.toArray(new String[0]);
		new AlertDialog.Builder(getContext()).setTitle("选择合约").setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Only stores the choice; nothing is sent until the page reads getContractNo.
				contractNo = items[which];
			}
		}).show();
	}
}
