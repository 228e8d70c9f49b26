/*
 * Shows one of two AlertDialogs and reports the answer through
 * RepurchaseDialogClickListener.callBack, always with a null position set and empty strings for
 * the four text values. chosenType is static, so every later type dialog, whatever its type,
 * starts with the last pick checked until reset.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.config.RepurchaseConfig;

/**
 * The dialog before a quote repurchase business: the notice of an application (showDefaultDialog)
 * or the choice of a project type of 泉购通 (type 0) or 泉银通 (type 1) (showTypeDialog). Going on
 * answers the listener; the type chosen stays marked until reset.
 */
public class RepurchaseDialog {
	private static int chosenType = -1;
	private final Context context;
	private final int type;
	private final RepurchaseDialogClickListener listener;

	public RepurchaseDialog(Context context, int type, RepurchaseDialogClickListener listener) {
		this.context = context;
		this.type = type;
		this.listener = listener;
	}

	public static void reset() {
		chosenType = -1;
	}

	public void showDefaultDialog() {
		new AlertDialog.Builder(context).setTitle("提示").setMessage(RepurchaseConfig.getNotice())
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Confirming the notice reports the dialog's own type.
						listener.callBack(null, type, "", "", "", "");
					}
				}).setNegativeButton("取消", null).show();
	}

	public void showTypeDialog() {
		new AlertDialog.Builder(context).setTitle("请选择项目类型")
				.setSingleChoiceItems(RepurchaseConfig.getProjectTypes(type), chosenType, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Stored before the callback, so a type dialog opened from within callBack
						// already marks this item.
						chosenType = which;
						dialog.dismiss();
						// Reports the index picked, not the dialog's type: the third item gives 2
						// whether the dialog is type 0 or 1.
						listener.callBack(null, which, "", "", "", "");
					}
				}).setNegativeButton("取消", null).show();
	}
}
