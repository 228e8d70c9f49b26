/*
 * Lets the user view and change the reserved cash amount for the e-contract. On create it lays out
 * a one-currency spinner, read-only amount and time fields, an editable amount field tied to the
 * custom soft keyboard, and the configured prompt. It then queries the current reserve at once.
 * Tapping OK checks the typed amount and sends it in a ReserveCashModifyPacket, and both the query
 * and the modify replies go to one ReserveCashCallback.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.sdk.protocol.packet.base.trade.fund.ReserveCashModifyPacket;
import com.wellebex.sdk.protocol.packet.base.trade.fund.ReserveCashQueryPacket;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.trades.R$id;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.util.BaseCallback;

/**
 * 预留资金
 */

public class FundEtcContractReserveCashActivity extends TradeAbstractActivity implements View.OnClickListener {
	private TextView tipText;
	EditText timeEdit;
	EditText currentMoneyEdit;
	EditText modifyEdit;
	private Button okButton;

	private Spinner moneyTypeSpinner;
	/**
	 * Shared by the query and the modify request, so it receives both replies.
	 */
	private BaseCallback responseListener = new ReserveCashCallback(this);

	@Override
	public CharSequence getCustomeTitle() {
		return AppContextHolder.getInstance().getTradeFunctionConfig().getTitle("1-21-15-5");
	}

	@Override
	public void onClick(View view) {

		if (view.getId() == R$id.ok_btn) {
			String amount = modifyEdit.getText().toString();
			if (!AppUtil.isEmpty(amount)) {
				// At most one "." and each part split on it must be numeric: "12.50" gives "12" and "50".
				// String.split drops trailing empty parts, so "12." yields only "12" and passes.
				String[] dot = amount.split("\\.");
				for (int j = 0; j < dot.length; j++) {
					// The length check sits inside the loop, so "1.2.3" (three parts) fails on the
					// first pass. An empty split array, as for ".", skips the loop and passes.
					if (dot.length > 2 || !AppUtil.isNumeric(dot[j])) {
						showToast("资金错误");
						return;
					}
				}

			} else {
				// Empty input stops here with a toast and sends nothing.
				showToast("请输入预留资金");
				return;
			}

			// The text is sent as typed, for example "12." once it has passed the check above.
			showProgressDialog();
			ReserveCashModifyPacket request = new ReserveCashModifyPacket();
			request.setAmount(amount);
			NetworkManager.sendRequest(request, responseListener);
		}

	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		setContentView(R.layout.fund_etc_contract_reserve_cash_activity);
		moneyTypeSpinner = (Spinner) findViewById(R$id.money_type_spinner);
		// RMB is the only currency offered, so the spinner holds one entry.
		String[] moneyTypeSpinnerList = new String[] { "人民币" };
		ArrayAdapter<String> moneyTypeSpinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, moneyTypeSpinnerList);
		moneyTypeSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		moneyTypeSpinner.setAdapter(moneyTypeSpinnerAdapter);

		currentMoneyEdit = (EditText) findViewById(R$id.current_money_edit);
		// The current amount and time are display-only; only modifyEdit takes input.
		currentMoneyEdit.setEnabled(false);
		timeEdit = (EditText) findViewById(R$id.time_edit);
		timeEdit.setEnabled(false);
		modifyEdit = (EditText) findViewById(R$id.modify_edit);

		modifyEdit.setFocusable(true);
		modifyEdit.setFocusableInTouchMode(true);
		modifyEdit.requestFocus();

		okButton = (Button) findViewById(R$id.ok_btn);
		okButton.setOnClickListener(this);
		tipText = (TextView) findViewById(R$id.tip_text);
		String prefundPrompt = AppContextHolder.getInstance().getConfig().getValue("econtract_prefund_prompt");
		if (!TextUtils.isEmpty(prefundPrompt)) {
			// The config stores line breaks as a backslash followed by n, and these become real
			// newlines. An empty prompt leaves the layout's own text.
			prefundPrompt = prefundPrompt.replace("\\n", "\n");
			tipText.setText(prefundPrompt);
		}
		ScrollView scrollView = (ScrollView) findViewById(R$id.sv);

		// softKeyBoard is inherited; it is given the scroll view and the amount field.
		softKeyBoard = new MySoftKeyBoard(FundEtcContractReserveCashActivity.this, 0);
		softKeyBoard.setScrollView(scrollView);
		softKeyBoard.addEditText(modifyEdit);

		// The current reserve is fetched as soon as the screen is built, with a progress dialog
		// shown first.
		requestReserveCash();
	}

	final void requestReserveCash() {
		showProgressDialog();
		ReserveCashQueryPacket packet = new ReserveCashQueryPacket();
		NetworkManager.sendRequest(packet, responseListener);

	}

}
