/*
 * Runs the screen where the user signs the quick take agreement. On create it reads the session's
 * protocol flag and the entrust mode, and adds one underlined link per configured protocol. It
 * then wires the agree box and OK button and sends an agreement query of type m. OK needs the
 * agree box checked before it asks for confirmation through confirmListener. submitSign sends the
 * sign request and, in entrust mode, an operation log. Every reply goes to signResponseHandler.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.BaseCallback;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.trades.R$id;
import com.wellebex.stockwinner.zxzq.R;

/**
 * 签订快速赎回协议书
 *
 */
public class QuickTakeContractSignActivity extends TradeAbstractActivity implements View.OnClickListener
{

	Button okButton;

	TextView agreementStatusView;

	/**
	 * needsSign, protocolPassed and esignReady are flags that the static helpers and
	 * onWellebexCreate flip.
	 */
	boolean needsSign = true;

	boolean protocolPassed = false;

	boolean esignReady = false;

	private String protocolContent;

	BaseCallback signResponseHandler = new QuickTakeContractHandler(this);

	private DialogInterface.OnClickListener confirmListener = new QuickTakeContractDialogListener(this);

	private CheckBox agreeCheckBox;

	/**
	 * Marks the protocol as passed; the return value is always true.
	 */
	static boolean onProtocolPassed(QuickTakeContractSignActivity activity)
	{
		activity.protocolPassed = true;
		return true;
	}

	// 提交协议签署请求，需要时再提交签署记录
	static void submitSign(QuickTakeContractSignActivity activity)
	{
		AgreementSignRequest request = new AgreementSignRequest();
		request.setAgreeType("m");
		NetworkManager.sendRequest(request, activity.signResponseHandler);
		// The operation log is sent only when entrust mode set esignReady in onWellebexCreate, and
		// it uses the same handler as the sign request.
		if (activity.esignReady)
		{
			NetworkManager.sendOperationLog("[605]现金增值计划资金快取服务协议签署", activity.signResponseHandler);
		}
	}

	/**
	 * Clears needsSign; the return value is always false.
	 */
	static boolean onSignSucceeded(QuickTakeContractSignActivity activity)
	{
		activity.needsSign = false;
		return false;
	}

	@Override
	public void onClick(View v)
	{

		if (v.getId() == R$id.ok_btn)
		{
			// An unchecked agree box only shows a toast, so the confirmation dialog appears only
			// with the box checked.
			if (!agreeCheckBox.isChecked())
			{
				showToast("请查看并同意协议书内容");
			}
			else
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("提示");
				builder.setMessage("确定开通?");
				builder.setPositiveButton("是", confirmListener);
				builder.setNegativeButton("否", getNegativeButtonOnClickListener());
				builder.show();
			}
		}

	}

	/** Reads the login's protocol flag as it opens. */
	@Override
	protected boolean needsLogin()
	{
		return true;
	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState)
	{
		setContentView(R.layout.quick_take_contact_layout);
		// esignReady starts false and is only set to true here, in entrust mode.
		if (AppUtil.isEntrustMode())
		{
			esignReady = true;
		}
		String protocolPass = (String) AppContextHolder.getInstance().getTradeManager().getCurrentSession().getExtras().get("xianjinbao_fund_quick_server_protocol_pass");
		// Only the exact string 1 in the session extras marks the protocol as passed; a missing or
		// different value leaves the field false.
		if (!TextUtils.isEmpty(protocolPass) && protocolPass.equals("1"))
		{
			protocolPassed = true;
		}
		protocolContent = AppContextHolder.getInstance().getConfig().getValue("cash_register_protocol_content");
		LinearLayout linear = (LinearLayout) findViewById(R$id.cash_register_protocol_linear);
		if (!AppUtil.isEmpty(protocolContent))
		{
			// The config value is a comma-separated list, and each entry is split at ; into link
			// text and tag. For example, A;x,B;y gives links A and B tagged x and y. Each entry
			// needs a ; because index 1 is read.
			String protocols[] = protocolContent.split(",");
			for (int i = 0; i < protocols.length; i++)
			{
				// A fresh row is inflated for each entry with no parent and then added to the
				// protocol container.
				LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				LinearLayout linearLayout = (LinearLayout) layoutInflater.inflate(R.layout.cash_register_protocol_layout, null);
				TextView tv = (TextView) linearLayout.findViewById(R$id.cash_register_protocol_tv);
				tv.setText(protocols[i].split(";")[0]);
				tv.setTag(protocols[i].split(";")[1]);
				// setFlags replaces the paint's flags with only the underline flag.
				tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
				// Each link gets its own click listener, and the tag set above holds the entry's
				// second part.
				tv.setOnClickListener(new QuickTakeContractClickListener(this));
				linear.addView(linearLayout);
			}
		}

		agreementStatusView = (TextView) findViewById(R$id.agreement_status);
		agreeCheckBox = (CheckBox) findViewById(R$id.cash_register_check);
		agreeCheckBox.setOnTouchListener(new QuickTakeContractTouchListener(this));
		okButton = (Button) findViewById(R$id.ok_btn);
		okButton.setOnClickListener(this);
		// Same agree type as the sign request in submitSign; keep the two in step.
		AgreementQueryRequest request = new AgreementQueryRequest();
		request.setAgreeType("m");
		// The query goes out on every create and replies to the same handler as the sign request.
		NetworkManager.sendRequest(request, signResponseHandler);

	}
}
