/*
 * Lists funds whose electronic contract can still be signed and drives signing from that list. The
 * list request depends on app_type. "dfzq" uses function 7413 and keeps only contract_type "1"
 * rows. Other apps pair a sign-status query (7439) with a fund list and drop funds marked as not
 * allowed. handleResponseData adds two header rows and a fund-type column before filtering.
 * onActionResult handles the status reply, sign success (7437) and the fund details that open the
 * contract dialog. pendingPosition ties the tapped row to the sign request and to the row removed
 * on success.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.sdk.data.table.model.builder.DataTableBuilder;
import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.base.items.ContractDialog;
import com.wellebex.winner.application.hsactivity.trade.adequacy.AdequacyFlowManager;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeButtonView;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.trades.R$id;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 基金电子合同签署查询
 */

public class FundEtcContractSignActivity extends TradeListActivity<SixTradeButtonView> {
	/**
	 * Read from config in onWellebexCreate; "dfzq" switches both the list function and the request
	 * sent by sendQuery.
	 */
	private String appType = "";
	/**
	 * Set to 1 in entrust mode, where adequacyPresenter is used instead of signFlow.
	 */
	int signMode = 0;
	private View.OnClickListener actionClickListener;
	/**
	 * Null until the 7439 status reply arrives; handleResponseData filters a list only once this
	 * is set.
	 */
	private RecordSet statusPacket;

	protected SignStateChecker signFlow;
	AdequacyFlowManager adequacyPresenter;

	ContractDialog contractDialog;
	List<String[]> contractItems;
	List<CheckBox> agreeBoxes;
	private String fundCode;
	private String fundName;


	/**
	 * Fund codes whose status row is "0"; rebuilt on every 7439 reply.
	 */
	private List<String> disabledFundCodes;
	private Handler handler = new SignActivityHandler(this);

	/**
	 * Reads the current row of resultData, so the caller must set its index first. Cash products
	 * ("m") are queried as cash product info, all other types as fund info.
	 */
	static void queryFundInfo(FundEtcContractSignActivity activity) {
		String fundCode = activity.resultData.getString("fund_code");
		String fundCompany = activity.resultData.getString("fund_company");
		if (activity.resultData.getString("ofund_type").equals("m")) {
			NetworkManager.queryCashProductInfo(fundCode, fundCompany, "0", activity.responseHandler);
		} else {
			NetworkManager.queryFundInfo(fundCode, fundCompany, activity.responseHandler);
		}
	}

	static void showContractDialog(FundEtcContractSignActivity activity) {
		boolean allChecked = false;
		// Fresh lists on each call, so items and boxes from an earlier dialog are dropped.
		activity.contractItems = new ArrayList<String[]>();
		activity.agreeBoxes = new ArrayList<CheckBox>();
		activity.contractDialog = new ContractDialog(activity);
		activity.contractDialog.setTitle("电子合同相关介绍");
		LinearLayout contentLayout = new LinearLayout(activity);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		String contractConfig = AppContextHolder.getInstance().getConfig().getValue("trade_electronic_contract");
		String fundType = activity.resultData.getString("ofund_type");
		Map clientInfo = AppContextHolder.getInstance().getTradeManager().getCurrentSession().getExtras();
		// Cash products, "m" or "M", take their contracts from trade_cash_financial_contract
		// instead.
		if (fundType.equals("m") || fundType.equals("M")) {
			contractConfig = AppContextHolder.getInstance().getConfig().getValue("trade_cash_financial_contract");
		}
		if (!TextUtils.isEmpty(contractConfig)) {
			// 配置格式：标题|地址;标题|地址，地址中的xxxx替换为基金代码
			String[] contracts = contractConfig.split(";");
			activity.agreeBoxes = new ArrayList<CheckBox>(contracts.length);
			for (int i = 0; i < contracts.length; i++) {
				String contract = contracts[i];
				if (!TextUtils.isEmpty(contract)) {
					String[] item = contract.split("\\|");
					if (item != null && item.length >= 2) {
						String fundCode = activity.resultData.getString("fund_code");
						// Example: "doc/xxxx" with fund code 000001 becomes "doc/000001".
						item[1] = item[1].replace("xxxx", fundCode);
						View itemView = activity.getLayoutInflater().inflate(R.layout.fund_etc_contract_item, null);
						TextView titleView = (TextView) itemView.findViewById(R$id.tract_title);
						titleView.setText(item[0]);
						// Title, read button and box are tagged with i, the index in the split
						// config. That tag matches the position in contractItems and agreeBoxes
						// only while no earlier entry was skipped.
						titleView.setTag(Integer.valueOf(i));
						titleView.setOnClickListener(activity.contractClickListener);
						Button readButton = (Button) itemView.findViewById(R$id.tract_read);
						readButton.setTag(Integer.valueOf(i));
						readButton.setOnClickListener(activity.contractClickListener);
						CheckBox agreeBox = (CheckBox) itemView.findViewById(R$id.tract_agree);
						agreeBox.setTag(Integer.valueOf(i));
						contentLayout.addView(itemView);
						// A session extra equal to "1" marks the contract as read. Fund 000001
						// with title T looks up dianzihetong_server_protocol_pass000001T.
						String readFlag = (String) clientInfo.get("dianzihetong_server_protocol_pass" + fundCode + item[0]);
						if (readFlag != null && readFlag.equals("1")) {
							readButton.setText("已读");
						}
						agreeBox.setOnCheckedChangeListener(activity.checkListener);
						activity.agreeBoxes.add(agreeBox);
						activity.contractItems.add(item);
					}
				}
			}
		}
		activity.contractDialog.setContentView(contentLayout);
		activity.contractDialog.addButton(DialogInterface.BUTTON_POSITIVE, "同意", activity.confirmListener);
		activity.contractDialog.addButton(DialogInterface.BUTTON_NEGATIVE, "取消", null);
		if (!activity.contractDialog.isShowing()) {
			// 全部协议已勾选时才可点击同意
			allChecked = true;
			// With no contract configured, agreeBoxes is empty and allChecked stays true, so the
			// accept button is enabled at once.
			for (CheckBox agreeBox : activity.agreeBoxes) {
				if (!agreeBox.isChecked()) {
					allChecked = false;
					break;
				}
			}
			activity.contractDialog.getPositiveButton().setEnabled(allChecked);
			activity.contractDialog.show();
			activity.contractDialog.getPositiveButton().setEnabled(allChecked);
		}
	}
	
	@Override
	protected final void handleResponseData(byte data[], int functionId) {
		// resultData keeps the raw rows. tmpResult, built from the same bytes, gets the header
		// rows and then the data merged in.
		resultData = new ActionResult(data);
		resultData.setFunctionId(functionId);
		ActionResult tmpResult = new ActionResult(data);
		DataTableBuilder builder = tmpResult.getTableBuilder();

		// 重建两行表头，并追加基金类型列
		builder.reset();
		for (int i = 0; i < 2; i++) {
			builder.addRow();
			for (int j = 0; j < resultData.getColumnCount(); j++) {
				String text = "";
				switch (j) {
				case 0:
					text = "基金代码";
					break;
				case 1:
					text = "基金名称";
					break;
				case 2:
					text = "公司代码";
					break;
				case 3:
					text = "公司名称";
					break;
				}
				builder.setValue(j + 1, text);
			}
			builder.setValue(resultData.getColumnCount(), "基金类型");
		}

		// After the merge the data rows follow the two header rows, so data row i is builder row i
		// + 2.
		tmpResult.mergeFrom(resultData);
		resultData = tmpResult;
		for (int i = 0; i < resultData.getRowCount(); i++) {
			builder.moveToRow(i + 2);
			resultData.setIndex(i);
			// The ofund_type code is mapped to a label in the fund-type column; a code not listed
			// leaves that cell untouched.
			String fundType = resultData.getString("ofund_type");
			if (fundType.equals("m")) {
				builder.setValue(resultData.getColumnCount(), "现金产品");
			} else if (fundType.equals("0")) {
				builder.setValue(resultData.getColumnCount(), "普通基金");
			} else if (fundType.equals("1")) {
				builder.setValue(resultData.getColumnCount(), "股票型");
			} else if (fundType.equals("2")) {
				builder.setValue(resultData.getColumnCount(), "货币型");
			} else if (fundType.equals("3")) {
				builder.setValue(resultData.getColumnCount(), "偏股型");
			} else if (fundType.equals("4")) {
				builder.setValue(resultData.getColumnCount(), "股债平衡型");
			} else if (fundType.equals("5")) {
				builder.setValue(resultData.getColumnCount(), "偏债型");
			} else if (fundType.equals("6")) {
				builder.setValue(resultData.getColumnCount(), "债券型");
			} else if (fundType.equals("7")) {
				builder.setValue(resultData.getColumnCount(), "保本型");
			} else if (fundType.equals("8")) {
				builder.setValue(resultData.getColumnCount(), "指数型");
			} else if (fundType.equals("9")) {
				builder.setValue(resultData.getColumnCount(), "短债型");
			} else if (fundType.equals("a") || fundType.equals("A")) {
				builder.setValue(resultData.getColumnCount(), "集合资产管理计划");
			} else if (fundType.equals("b") || fundType.equals("B")) {
				builder.setValue(resultData.getColumnCount(), "混合基金");
			} else if (fundType.equals("c") || fundType.equals("C")) {
				builder.setValue(resultData.getColumnCount(), "券商理财");
			}else if (fundType.equals("n") || fundType.equals("N")) {
				builder.setValue(resultData.getColumnCount(), "一对多产品");
			}else if (fundType.equals("s") || fundType.equals("S")) {
				builder.setValue(resultData.getColumnCount(), "短期理财产品");
			}
		}
		
		if (functionId == 7413) {
			// Rows are walked from the end so removeRow does not shift rows still to be visited;
			// only contract_type "1" rows stay.
			for (int i = resultData.getRowCount() - 1; i >= 0; i--) {
				resultData.setIndex(i);
				String contractType = resultData.getString("contract_type");
				if (!contractType.equals("1")) {
					resultData.removeRow(i);
				}else{
					System.out.print(resultData.toString());
				}
			}
			updateList(resultData);

		} else if (statusPacket != null) {
			// 后台管理不允许签约的现金产品
			for (int i = resultData.getRowCount() - 1; i >= 0; i--) {
				resultData.setIndex(i);
				String type = resultData.getString("ofund_type");
				String cashStatus = resultData.getString("ofcash_status");
				String fundCode = resultData.getString("fund_code");
				if (type.equals("m")) {
					if (cashStatus.equals("0")) {
						resultData.removeRow(i);
					}
				} else {
					if (disabledFundCodes.contains(fundCode)) {
						resultData.removeRow(i);
					}
				}
			}
			updateList(resultData);
		}
	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		
		appType = AppContextHolder.getInstance().getConfig().getValue("app_type");
		if(appType.equals("dfzq")){
			functionId = 7413;
		}else{
			functionId = 653;
		}
		if (AppUtil.isEntrustMode()) {
			signMode = 1;
		}
		emptyMessage ="当前您没有可签署基金！";
		setContentView(R.layout.trade_withdraw_activity);
		super.onWellebexCreate(savedInstanceState);
		pageTitle = "1-21-15-1";
		actionEnabled = true;
		// Entrust mode goes through the adequacy flow. Other modes need function 1-21-5-13 enabled
		// before any sign flow starts.
		if (signMode == 1) {
			adequacyPresenter = new AdequacyFlowManager(this);
		}else if (hasSignPermission()) {
			String isChoice = (String) AppContextHolder.getInstance().getTradeManager().getCurrentSession().getExtras().get("is_choice");
			signFlow = new SignStateChecker(this, handler);
			// When is_choice is "true", the status and fund list are queried at once; otherwise
			// SignStateChecker runs its check and reports through handler.
			if(isChoice!=null && isChoice.equals("true")){
				showProgressDialog();
				NetworkManager.querySignStatus(false, responseHandler);
				// The fund list is requested only when no list is held yet; an existing list is
				// reused with the new status.
				if (resultData == null) {
					NetworkManager.queryFundList(responseHandler);
				}
			}else{
				signFlow.check();
			}
		}
	}


	@Override
	protected final void onActionResult(byte data[], int functionId) {
		
		if (functionId == 7439) {
			
			//查询列表、清除不支持签约的基金项
			statusPacket = new RecordSet(data);
			// Rebuilt on every reply, so a fund whose status is no longer "0" leaves the set.
			disabledFundCodes = new ArrayList<String>();
			for (int i = 0; i < statusPacket.getRowCount(); i++) {
				statusPacket.setIndex(i);
				// 1：允许签约；0：不允许签约
				if ("0".equals(statusPacket.getString("status"))) {
					disabledFundCodes.add(statusPacket.getString("fund_code"));
				}
			}
			String appCode = AppContextHolder.getInstance().getBrokerCode();
			// "zxzq" applies the same per-row filter as handleResponseData.
			if ("zxzq".equals(appCode)) {
				if(resultData != null){
					for (int i = resultData.getRowCount() - 1; i >= 0; i--) {
						resultData.setIndex(i);
						String type = resultData.getString("ofund_type");
						String cashStatus = resultData.getString("ofcash_status");
						String fundCode = resultData.getString("fund_code");
						if (type.equals("m")) {
							if(cashStatus.equals("0")){
								resultData.removeRow(i);
							}
						} else {

							if (disabledFundCodes.contains(fundCode)) {
								resultData.removeRow(i);
							}

						}
					}
				}
				
				}else{	
					if(resultData != null){
						// Other apps match each status row by fund code. Only the first matching
						// list row is handled, because of the break. A cash product there is
						// removed only when ofcash_status is "0", any other type when status is "0".
						for (int i = 0; i < statusPacket.getRowCount(); i++) {
							statusPacket.setIndex(i);
							String fundCode = statusPacket.getString("fund_code");
							String cashStatus = statusPacket.getString("ofcash_status");
							// count is read only once, but the break right after a match stops j
							// from running past the shrunk end after a removal.
							int count = resultData.getRowCount();
								for (int j = 0; j < count; j++) {
									resultData.setIndex(j);
									String fundCode2 = resultData.getString("fund_code");
									String type = resultData.getString("ofund_type");
									if (fundCode.equals(fundCode2)) {
										if (type.equals("m")) {
											if(cashStatus.equals("0")){
												resultData.removeRow(j);
											}
										} else if ("0".equals(statusPacket.getString("status"))) {
											
												resultData.removeRow(j);

										}
										break;
									}
								}
						}
					}
				}
			// The filter walks the rows: the cursor goes back to the row tapped for signing.
			if (resultData != null) {
				resultData.setIndex(pendingPosition);
			}
			updateList(resultData);
		} else if (functionId == 7437) {
			
			showToast("签署成功！");
			// pendingPosition still indexes the signed row here and is reset to -1 once that row
			// is removed.
			resultData.removeRow(pendingPosition);
			updateList(resultData);
			
			pendingPosition = -1;
		} else if (functionId == 7413) {
			// The fund's details are in: its contracts are shown for reading and ticking.
			showContractDialog(this);
		}

	}

	/** Signs the e-contract of the pending row (7437). */
	final void doSign() {
		// pendingPosition must index a row of resultData; that row's fund code and company form
		// the request.
		resultData.setIndex(pendingPosition);
		showProgressDialog();
		NetworkManager.submitContractSign(resultData.getString("fund_code"), resultData.getString("fund_company"), false,
				responseHandler);
	}

	@Override
	public final String getActionName() {
		return "签署";
	}

	@Override
	protected final boolean sendQuery() {
		
		showProgressDialog();
		if(appType.equals("dfzq")){
			// The 7413 reply to this record set is filtered down to contract_type "1" rows in
			// handleResponseData.
			RecordSet queryRequest = new RecordSet(103,
					7413);
			NetworkManager.sendRequest(queryRequest, responseHandler);
		}else{
			NetworkManager.querySignStatus(false, responseHandler);
			// Same pairing as in onWellebexCreate: the status is always queried, the fund list
			// only when none is held.
			if (resultData == null) {
				NetworkManager.queryFundList(responseHandler);
			}
		}
		return true;
	}

	@Override
	protected final void onResultLoaded(ActionResult result) {
		
		super.onResultLoaded(result);
		// Each loaded result restarts auto refresh with an argument of 5.
		startAutoRefresh(5);
	}
	/**
	 * Row being signed; -1 after a successful sign, and 0 before any row is chosen.
	 */
	int pendingPosition;

	/**
	 * Each listener is given this activity. confirmListener backs the dialog's accept button and
	 * checkListener backs each agree box.
	 */
	DialogInterface.OnClickListener confirmListener = new SignConfirmListener(this);

	CompoundButton.OnCheckedChangeListener checkListener = new AgreementCheckedListener(this);

	DialogInterface.OnClickListener signListener = new SignDialogClickListener(this);

	@Override
	public final View.OnClickListener getActionClickListener() {
		// Created once and reused for every row's action button.
		if (actionClickListener == null) {
			actionClickListener = new SignItemClickListener(this);
		}
		return actionClickListener;

	}

	public final void sendNoticeRequests() {
		// Reads the current row of resultData and keeps its code and name in fields. It then sends
		// two operation-log entries, [503] and [603], each with a new Handler rather than
		// responseHandler.
		fundCode = resultData.getString("fund_code");
		fundName = resultData.getString("fund_name");
		NetworkManager.sendOperationLog(new StringBuffer()
				.append("[503]电子合同风险揭示书签署:产品代码:").append(fundCode)
				.append(",产品名称:").append(fundName).toString(),
				new Handler());
		NetworkManager.sendOperationLog(new StringBuffer()
				.append("[603]电子合同产品说明书、合同文本签署:产品代码:").append(fundCode).append(",产品名称:")
				.append(fundName).toString(),
				new Handler());
	}

	/**
	 * Shared by each contract title and read button; the view's Integer tag tells which contract
	 * was tapped.
	 */
	final View.OnClickListener contractClickListener = new ContractClickListener(this);

	/**
	 * Sign flows outside entrust mode start only when function 1-21-5-13 is enabled.
	 */
	static boolean hasSignPermission() {
		return AppContextHolder.getInstance().getTradeFunctionConfig().isEnabled("1-21-5-13");
	}

}
