package com.wellebex.winner.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.wellebex.winner.application.base.AppContextHolder;

/**
 * Small helpers the screens share.
 */
public final class AppUtil {

	private AppUtil() {
	}

	/** True for null, "" and text of blanks only. */
	public static boolean isEmpty(CharSequence text) {
		return text == null || text.toString().trim().length() == 0;
	}

	/** Shows an alert with an OK button. */
	public static AlertDialog showAlert(Context context, String message) {
		return showAlert(context, message, null);
	}

	/** Shows an alert whose OK button runs the given listener. */
	public static AlertDialog showAlert(Context context, String message, DialogInterface.OnClickListener listener) {
		return new AlertDialog.Builder(context).setTitle("提示").setMessage(message)
				.setPositiveButton("确定", listener).show();
	}

	/** A short toast on the application. */
	public static void showToast(String message) {
		showToast(AppContextHolder.getInstance().getApplication(), message);
	}

	public static void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}
