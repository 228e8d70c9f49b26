/*
 * Abstract base of entrust form views: the constructor inflates the subclass layout into this
 * vertical LinearLayout and then calls initViews. Subclasses override the getters to expose their
 * views; the base versions return null, which the helpers here tolerate. Form actions reach the
 * page through an optional EntrustViewActionListener.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.trade.base.callback.EntrustViewActionListener;
import com.wellebex.winner.application.hsactivity.trade.base.model.EntrustField;

/**
 * The form of an entrust page: shows the layout getLayoutId() names, looks up its views in
 * initViews and hands the page its views by EntrustField (null where it has none).
 */
public abstract class TradeEntrustMainView extends LinearLayout {
	/**
	 * Optional: while it is null, notifyEntrustViewAction drops the action.
	 */
	private EntrustViewActionListener actionListener;

	public TradeEntrustMainView(Context context) {
		this(context, null);
	}

	public TradeEntrustMainView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// Runs inside the super constructor, so getLayoutId and initViews execute before subclass
		// field initialisers and must not rely on subclass fields.
		LayoutInflater.from(context).inflate(getLayoutId(), this, true);
		initViews();
	}

	/** Clears the amount field. */
	protected void clearAmount() {
		TextView amount = getTextView(EntrustField.amount);
		// instanceof also rejects null, so forms without an amount field, or with a plain TextView
		// amount, are left untouched.
		if (amount instanceof EditText) {
			amount.setText("");
		}
	}

	public CheckBox getCheckBox(EntrustField field) {
		return null;
	}

	public TableRow getDateRow(EntrustField field) {
		return null;
	}

	public TextView getLabelView(EntrustField field) {
		return null;
	}

	protected abstract int getLayoutId();

	public LinearLayout getLinearLayout(EntrustField field) {
		return null;
	}

	public Spinner getSpinner(EntrustField field) {
		return null;
	}

	public TextView getTextView(EntrustField field) {
		return null;
	}

	/** Looks up the views of the layout. */
	protected void initViews() {
	}

	/** True where the field holds an amount above zero. */
	protected boolean isValidAmount(EditText edit) {
		try {
			// Trims before parsing: "12.5" gives true, while "0" and "" give false, the latter
			// through NumberFormatException.
			return Double.parseDouble(edit.getText().toString().trim()) > 0;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/** Reports an EntrustAction to the page's business. */
	public void notifyEntrustViewAction(int action) {
		if (actionListener != null) {
			actionListener.onEntrustViewAction(action);
		}
	}

	/** The reset (second) button of the page. */
	public void onReset() {
		clearAmount();
	}

	public void setEntrustViewActionListener(EntrustViewActionListener listener) {
		actionListener = listener;
	}

	/** Lets the field take amounts with decimals. */
	protected void setupAmountInput(EditText edit) {
		// Replaces the whole input type with unsigned decimal numbers; with no sign flag, a minus
		// cannot be typed.
		edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
	}

	/** Checks the form before the entrust; true where it may go. */
	public boolean validateInput() {
		return true;
	}
}
