/*
 * Caps an edited text at 14 characters. Whenever the text grows past that, it deletes the last
 * character and warns with a toast.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.text.Editable;
import android.text.TextWatcher;

import com.wellebex.winner.util.AppUtil;

final class FundsReserveTextWatcher
		implements TextWatcher
{
	final FundsReservePositionSetActivity activity;

	FundsReserveTextWatcher(FundsReservePositionSetActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable s)
	{
		if (s.length() > 14)
		{
			// Only one character is removed per call, but the deletion edits the text and runs the
			// watcher again. For example, a paste that reaches 16 characters is trimmed twice.
			s.delete(s.length() - 1, s.length());
			AppUtil.showToast("输入超过限制");
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count)
	{
	}
}
