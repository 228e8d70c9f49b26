/*
 * Lists funds of type "m" on a six-column screen. It sets the layout, lets the base list activity
 * initialise, then requests up to ten rows with function 7411 through the inherited
 * responseHandler. functionId is set to the same number as the request.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.os.Bundle;

import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoViewIncome;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;

/**
 * 基金列表控制器类
 */
public class ProductPositionAndBenefitInfoActivity extends
		TradeListActivity<SixInfoViewIncome> {

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		setContentView(R.layout.trade_list_six_info_activity);
		super.onWellebexCreate(savedInstanceState);
		// functionId must equal the function number used in the request below.
		functionId = 7411;
		showProgressDialog();
		ActionResult productRequest = new ActionResult(103,
		        7411);
		productRequest.setValue("ofund_type", "m");
		productRequest.setValue("request_num", "10");
		NetworkManager.sendRequest(
				productRequest, responseHandler);
	}

}
