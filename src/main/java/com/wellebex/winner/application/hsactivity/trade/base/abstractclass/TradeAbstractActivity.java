/*
 * Gives trade screens a shared date dialog. A caller sets dateEditText and calls
 * showDialog(DIALOG_DATE). onCreateDialog builds the picker once, onPrepareDialog moves it to the
 * field's date on every showing, and the set listener writes the pick back as yyyyMMdd. The two
 * button getters return listeners that only dismiss.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.EditText;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractTradeActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;

import java.util.Calendar;
import java.util.Locale;

/**
 * The base of the trade screens: the date dialog (showDialog(DIALOG_DATE) picks a date for
 * dateEditText, yyyyMMdd), the default dialog buttons, which close their dialog, and the soft
 * keyboard field.
 */
public abstract class TradeAbstractActivity extends AbstractTradeActivity {
	/** The id of the date dialog for showDialog. */
	public static final int DIALOG_DATE = 4;

	/** The date field the date dialog fills. */
	protected EditText dateEditText;
	/** The screen's number keyboard, where it makes one. */
	protected MySoftKeyBoard softKeyBoard;

	/** Fills dateEditText with the picked date. */
	protected DatePickerDialog.OnDateSetListener getDateSetListener() {
		return new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int month, int day) {
				// With no target field the picked date is dropped.
				if (dateEditText != null) {
					// DatePicker counts months from 0, hence the +1: month 2 and day 5 are written
					// as 03 and 05; Locale.US keeps the digits ASCII.
					dateEditText.setText(String.format(Locale.US, "%04d%02d%02d", year, month + 1, day));
				}
			}
		};
	}

	/** The negative button of the screen's dialogs: closes the dialog. */
	public DialogInterface.OnClickListener getNegativeButtonOnClickListener() {
		return new DismissListener();
	}

	/** The positive button of the screen's dialogs: closes the dialog. */
	public DialogInterface.OnClickListener getPositiveButtonOnClickListener() {
		return new DismissListener();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		if (id == DIALOG_DATE) {
			Calendar today = Calendar.getInstance();
			// Opens on today; onPrepareDialog positions each later showing.
			return new DatePickerDialog(this, getDateSetListener(), today.get(Calendar.YEAR),
					today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
		}
		return super.onCreateDialog(id);
	}

	/** Starts the date dialog on the date in dateEditText (yyyyMMdd), else on today. */
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		if (id == DIALOG_DATE) {
			String text = dateEditText == null ? "" : dateEditText.getText().toString().trim();
			// Anything but exactly eight digits leaves the dialog on the date it already shows,
			// because Android reuses the dialog built for this id; otherwise digits 5 and 6 of
			// "03" become month index 2.
			if (text.matches("\\d{8}")) {
				((DatePickerDialog) dialog).updateDate(Integer.parseInt(text.substring(0, 4)),
						Integer.parseInt(text.substring(4, 6)) - 1, Integer.parseInt(text.substring(6)));
			}
		}
	}

	/**
	 * Static, so it keeps no reference to the activity; each getter call makes a new one.
	 */
	private static final class DismissListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}
	}
}
