/*
 * Builds an entrust screen from the trade_stocklist_activity layout: the business' entrust form on
 * top, a row of two buttons under it, then the rest of the layout. onWellebexCreate keeps a fixed
 * order: the buttons are inserted first, and the form is asked of the business only after the base
 * create has run. The form then goes in above the buttons. The submit button runs the form's
 * validateInput, then a confirm dialog whose positive answer calls the business' onSubmit. Network
 * replies reach the business through handleEvent. The field helpers let the business read and
 * write form fields by EntrustField.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.application.hsactivity.trade.base.callback.EntrustViewActionListener;
import com.wellebex.winner.application.hsactivity.trade.base.model.EntrustAction;
import com.wellebex.winner.application.hsactivity.trade.base.model.EntrustField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;

/**
 * A page whose business (an EntrustBusiness) sends an entrust: its form, a submit and a reset
 * button, and the list of the business' list query under them. Submit checks the form, asks the
 * business' question and hands over to onSubmit; reset resets the form.
 */
public class WinnerTradeEntrustPage extends AbstractTradePage implements View.OnClickListener {
	private Button firstButton;
	/**
	 * Read only by refreshButtons. A setter call shows only after the next refreshButtons, and an
	 * empty text hides the button.
	 */
	private String firstButtonText = "确定";
	private Button secondButton;
	private String secondButtonText = "重置";
	/**
	 * Set in onWellebexCreate. clearFields, getFieldValue, setFieldText, setFieldValue and onClick
	 * all use it, so they must run after create.
	 */
	private TradeEntrustMainView entrustView;

	/** Empties the text fields of the form. */
	public void clearFields() {
		// Only EditText views are emptied. Other TextViews in the form, such as plain labels, keep
		// their text.
		for (EntrustField field : EntrustField.values()) {
			TextView view = entrustView.getTextView(field);
			if (view instanceof EditText) {
				view.setText("");
			}
		}
	}

	/** The value of a form field: a spinner's choice or a field's text; "" where the form has none. */
	public String getFieldValue(EntrustField field) {
		// The spinner is checked first. A field that has both a spinner and a text view reports
		// the spinner's choice.
		Spinner spinner = entrustView.getSpinner(field);
		if (spinner != null) {
			// A spinner with no selection, for example an empty one, gives "" rather than null.
			return spinner.getSelectedItem() == null ? "" : spinner.getSelectedItem().toString();
		}
		TextView view = entrustView.getTextView(field);
		return view == null ? "" : view.getText().toString();
	}

	@Override
	protected void handleEvent(NetworkResponse response) {
		// A business that is not an EntrustBusiness gets no network replies on this page.
		if (business instanceof EntrustBusiness) {
			((EntrustBusiness) business).handleEvent(response);
		}
	}

	@Override
	public void onClick(View v) {
		// Only the two buttons are registered with this listener, so any click that is not the
		// reset button takes the submit path.
		if (v == secondButton) {
			entrustView.onReset();
		} else if (entrustView.validateInput()) {
			new AlertDialog.Builder(this).setTitle("提示").setMessage(((EntrustBusiness) business).getEntrustConfirmMsg())
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The progress dialog and the submit happen only on the positive
							// answer. Cancel goes to the shared negative listener and sends
							// nothing.
							showProgressDialog();
							((EntrustBusiness) business).onSubmit();
						}
					}).setNegativeButton("取消", getNegativeButtonOnClickListener()).show();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including the first one right after onWellebexCreate, so the form
		// refreshes each time the page comes back.
		entrustView.notifyEntrustViewAction(EntrustAction.REFRESH);
	}

	/** An entrust is the login's: its businesses read the login's accounts as they open. */
	@Override
	protected boolean needsLogin() {
		return true;
	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		setContentView(R.layout.trade_stocklist_activity);
		// Takes the layout's root, which is the first child of the content view. It must be a
		// LinearLayout for the addView calls below.
		LinearLayout root = (LinearLayout) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
		LinearLayout buttons = new LinearLayout(this);
		firstButton = new Button(this);
		secondButton = new Button(this);
		// Weight 1 with width 0 splits the row evenly between the two buttons. If one button is
		// GONE, the other takes the whole row.
		buttons.addView(firstButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		buttons.addView(secondButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		firstButton.setOnClickListener(this);
		secondButton.setOnClickListener(this);
		// Index 0 puts the buttons above the existing layout. The form is later inserted at 0 as
		// well, giving the order: form, buttons, list.
		root.addView(buttons, 0);
		super.onWellebexCreate(savedInstanceState);
		// The form view comes from the business. It can be asked for only here, after the base
		// create has run.
		entrustView = ((EntrustBusiness) business).onCreateEntrustMain();
		root.addView(entrustView, 0);
		// Wiring the action listener is optional. A business that does not implement it simply
		// gets no form actions.
		if (business instanceof EntrustViewActionListener) {
			entrustView.setEntrustViewActionListener((EntrustViewActionListener) business);
		}
		// Applies any texts stored through the setters before create. The buttons exist only from
		// this point on.
		refreshButtons();
		// Sent after the listener is wired, so a listening business receives RESTORE_ACCOUNT.
		entrustView.notifyEntrustViewAction(EntrustAction.RESTORE_ACCOUNT);
	}

	/** Shows the buttons under their texts; a button without text is hidden. */
	public void refreshButtons() {
		// Before create the buttons are null and the call does nothing. Both buttons are made
		// together, so checking one covers both.
		if (firstButton != null) {
			firstButton.setText(firstButtonText);
			firstButton.setVisibility(TextUtils.isEmpty(firstButtonText) ? View.GONE : View.VISIBLE);
			secondButton.setText(secondButtonText);
			secondButton.setVisibility(TextUtils.isEmpty(secondButtonText) ? View.GONE : View.VISIBLE);
		}
	}

	@Override
	protected boolean sendQuery() {
		// The list under the form uses the business' onListQuery, sent through the base
		// sendQuery(RecordSet).
		RecordSet query = ((EntrustBusiness) business).onListQuery();
		return sendQuery(query);
	}

	/** Puts a form field's text. */
	public void setFieldText(EntrustField field, String text) {
		TextView view = entrustView.getTextView(field);
		if (view != null) {
			view.setText(text);
		}
	}

	/** Chooses the entry at the index in a form spinner, where it has one. */
	public void setFieldValue(EntrustField field, int index) {
		Spinner spinner = entrustView.getSpinner(field);
		// An index at or past the spinner's count leaves the selection as it is. For example, with
		// 3 entries, index 3 is ignored.
		if (spinner != null && index < spinner.getCount()) {
			spinner.setSelection(index);
		}
	}

	/**
	 * Only stores the text. refreshButtons must run for it to show.
	 */
	public void setFirstButtonText(String text) {
		firstButtonText = text;
	}

	public void setSecondButtonText(String text) {
		secondButtonText = text;
	}
}
