/*
 * Builds its own vertical layout once in the constructor: a title, a weighted scroll area and a
 * button bar. setTitle and setContentView(View) are redirected into that layout, so callers fill
 * the dialog through the usual Dialog calls without replacing its frame.
 */
package com.wellebex.winner.application.hsactivity.base.items;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * A dialog of contract documents: a title, the content (scrolling) and a row of buttons. Its
 * buttons exist as soon as they are added, so they can be enabled or disabled before the dialog
 * shows. A button tells its listener (with its which, e.g. BUTTON_POSITIVE) and closes the dialog.
 */
public class ContractDialog extends Dialog {
	private final TextView titleView;
	private final ScrollView contentView;
	private final LinearLayout buttonBar;
	/**
	 * Holds the last button added as BUTTON_POSITIVE; an earlier one is then no longer returned.
	 */
	private Button positiveButton;

	public ContractDialog(Context context) {
		super(context);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(16, 16, 16, 16);
		titleView = new TextView(context);
		titleView.setTextSize(18);
		root.addView(titleView);
		contentView = new ScrollView(context);
		// Height 0 with weight 1 lets the content scroll in the space left over, so the button bar
		// stays visible.
		root.addView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		buttonBar = new LinearLayout(context);
		root.addView(buttonBar);
		// super is needed here: this class's setContentView would put root inside its own scroll
		// view.
		super.setContentView(root);
	}

	/** Adds a button; which is the DialogInterface button it stands for. */
	public void addButton(final int which, String text, final DialogInterface.OnClickListener listener) {
		Button button = new Button(getContext());
		button.setText(text);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A null listener is allowed; the click then only closes the dialog.
				if (listener != null) {
					listener.onClick(ContractDialog.this, which);
				}
				dismiss();
			}
		});
		buttonBar.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		if (which == DialogInterface.BUTTON_POSITIVE) {
			positiveButton = button;
		}
	}

	/** The button added as BUTTON_POSITIVE, or null. */
	public Button getPositiveButton() {
		return positiveButton;
	}

	@Override
	public void setContentView(View view) {
		// A ScrollView takes only one direct child, so the old content is removed first. Only this
		// View overload is redirected.
		contentView.removeAllViews();
		contentView.addView(view);
	}

	@Override
	public void setTitle(CharSequence title) {
		titleView.setText(title);
	}
}
