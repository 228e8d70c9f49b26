package com.cairh.app.sjkh;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the third-party account-opening screen (com.cairh.app.sjkh.MainActivity), which
 * can't be had here. It opens no account: it shows what it was opened with (the extras type and
 * mobileNo).
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("手机开户");
		TextView text = new TextView(this);
		Bundle extras = getIntent().getExtras();
		StringBuilder shown = new StringBuilder("手机开户");
		if (extras != null) {
			for (String key : extras.keySet()) {
				shown.append('\n').append(key).append(": ").append(extras.get(key));
			}
		}
		text.setText(shown);
		setContentView(text);
	}
}
