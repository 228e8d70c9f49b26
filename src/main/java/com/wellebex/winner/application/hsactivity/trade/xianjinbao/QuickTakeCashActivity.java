/*
 * Runs the quick cash-take screen. The user types a six-character product code and a share amount;
 * the screen queries the product, asks for confirmation and can send the take request.
 * onCodeChanged sends a product query when the code becomes a new six-character value and clears
 * the display otherwise. onClick checks the inputs before opening a yes/no dialog backed by
 * confirmListener. submitQuickTake and queryFundAccount build the take and account requests, and
 * every request here replies to responseHandler.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wellebex.sdk.common.busi.packet.trade.cash.FundAccountResponse;
import com.wellebex.sdk.common.busi.packet.trade.fund.EntrustResponse;
import com.wellebex.sdk.comm.packet.data.trade.fund.ProductQueryResponse;
import com.wellebex.winner.application.hsactivity.base.callback.ShowTextListener;
import com.wellebex.winner.application.hsactivity.base.watcher.LengthTextWatcher;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.trades.R$id;
import com.wellebex.stockwinner.zxzq.R;

/**
 * 快速取现
 *
 */
public class QuickTakeCashActivity extends TradeAbstractActivity implements View.OnClickListener
{

	EditText codeInput;

	TextView nameView;

	TextView enableTakeView;

	EditText amountInput;

	private Button okButton;

	String quickTakeText;

	/**
	 * Holds the last code a product query was sent for. clearDisplay sets it to "", and
	 * onCodeChanged compares the field against it so the same code is not queried twice.
	 */
	String productCode;

	/**
	 * Cleared to null on each new product query, and sent as the stock account by submitQuickTake.
	 */
	String fundAccount;

	private ShowTextListener queryCallback = new QuickTakeCashTextListener(this);

	private DialogInterface.OnClickListener confirmListener = new QuickTakeCashDialogListener(this);

	protected Handler responseHandler = new QuickTakeCashHandler(this);

	/**
	 * Sets productCode to "" rather than null, which onCodeChanged then treats as a known code
	 * that matches nothing typed.
	 */
	final void clearDisplay()
	{
		productCode = "";
		nameView.setText("");
		enableTakeView.setText("");
	}

	// 提交取现请求：产品代码和取现份额取自输入框
	static void submitQuickTake(QuickTakeCashActivity activity)
	{
		// Both inputs are read at send time; onClick checks them before the confirmation dialog is
		// shown.
		String code = activity.codeInput.getText().toString();
		String amount = activity.amountInput.getText().toString();
		activity.showProgressDialog();
		EntrustResponse request = new EntrustResponse();
		request.setFundCode(code);
		request.setStockAccount(activity.fundAccount);
		request.setEntrustAmount(amount);
		NetworkManager.sendRequest(request, activity.responseHandler);
	}

	static void queryFundAccount(QuickTakeCashActivity activity, String value, String extra)
	{
		FundAccountResponse request = new FundAccountResponse();
		request.setFundCode(value);
		request.setAccountCode(extra);
		NetworkManager.sendRequest(request, activity.responseHandler);
	}

	private boolean isFundCodeValid()
	{
		boolean result = false;
		String code = codeInput.getText().toString();
		// A code is valid by length alone: 000001 passes and 00001 fails, and its characters are
		// not checked.
		if (code != null && code.length() == 6)
		{
			result = true;
		}

		return result;
	}

	protected final void onCodeChanged(CharSequence s)
	{
		// A query goes out only for a six-character code that is the first valid one while
		// productCode is null, or that differs from productCode. For example, with productCode
		// 000001, text 000001 sends nothing while 000002 sends a new query.
		if (s.length() == 6 && (productCode == null && isFundCodeValid() || productCode != null && !codeInput.getText().toString().equals(productCode)))
		{
			productCode = codeInput.getText().toString();
			// The account and both views are blanked before the reply arrives, so values from the
			// previous product do not stay on screen.
			fundAccount = null;
			showProgressDialog();
			nameView.setText("");
			enableTakeView.setText("");
			ProductQueryResponse request = new ProductQueryResponse();
			request.setFundCode(productCode);
			request.setValue("ofund_type", "m");
			NetworkManager.sendRequest(request, responseHandler);
		}
		else if (s.length() != 6)
		{
			productCode = null;
			clearDisplay();
		}
	}

	@Override
	public void onClick(View v)
	{
		if (v.getId() == R$id.ok_btn)
		{
			// The checks run in order: empty code, code length, empty amount, numeric amount. The
			// first failure shows its toast, and no dialog opens.
			if (AppUtil.isEmpty(codeInput.getText().toString()))
			{
				AppUtil.showToast("产品代码不能为空");
			}
			else if (!isFundCodeValid())
			{
				AppUtil.showToast("输入基金代码无效");
			}
			else
			{
				String amount = amountInput.getText().toString();
				if (AppUtil.isEmpty(amount))
				{
					AppUtil.showToast("取现份额不能为空");
				}
				else
				{
					try
					{
						// Only checks that the amount parses as a double: 100.5 passes and 10a
						// fails. The text itself is what gets sent.
						Double.parseDouble(amount);
					}
					catch (Exception e)
					{
						showToast("预留金额输入错误");
						return;
					}
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setTitle("提示");
					builder.setMessage("是否取现?");
					builder.setPositiveButton("是", confirmListener);
					builder.setNegativeButton("否", getNegativeButtonOnClickListener());
					builder.show();
				}
			}
		}
	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState)
	{
		super.onWellebexCreate(savedInstanceState);
		setContentView(R.layout.cash_quick_take_activity);

		codeInput = (EditText) findViewById(R$id.cash_code);
		nameView = (TextView) findViewById(R$id.cash_name);
		enableTakeView = (TextView) findViewById(R$id.cash_enable_take);
		amountInput = (EditText) findViewById(R$id.cash_realtime_take);
		okButton = (Button) findViewById(R$id.ok_btn);
		okButton.setOnClickListener(this);

		// The code field's watcher is built with bounds 1 and 6 and reports through queryCallback.
		LengthTextWatcher codeWatcher = new LengthTextWatcher(1, 6);
		codeWatcher.setCallback(queryCallback);
		codeInput.addTextChangedListener(codeWatcher);

		ScrollView scrollView = (ScrollView) findViewById(R$id.sv);
		softKeyBoard = new MySoftKeyBoard(this, 0);
		softKeyBoard.setScrollView(scrollView);
		softKeyBoard.addEditText(codeInput);
		softKeyBoard.addEditText(amountInput);

	}

}
