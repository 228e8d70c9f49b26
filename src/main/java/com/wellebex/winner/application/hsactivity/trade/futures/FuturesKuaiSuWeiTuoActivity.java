/*
 * Builds the quick futures order screen. Two quote rows and four price buttons all send their
 * clicks to the one listener created at field initialisation. The screen's behaviour therefore
 * lives in that listener, which receives this activity.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.stockwinner.zxzq.R;

/**
 * 
 * 期货快速委托
 */
public class FuturesKuaiSuWeiTuoActivity extends TradeAbstractActivity {

	/**
	 * A single listener serves the two quote rows and all four price buttons. It is created at
	 * field initialisation, before onWellebexCreate runs.
	 */
	private View.OnClickListener clickListener = new QuickEntrustClickListener(this);
	private Button buyPriceBuyButton, sellPriceBuyButton, buyPriceSellButton,
			sellPriceSellButton;

	@Override
	public CharSequence getCustomeTitle() {
		return getResources().getString(R.string.ftt_kuaisuweituo);
	}

	@Override
	public void onWellebexCreate( Bundle bundle ){
		// The layout must be set first, because every view below is looked up in it.
		setContentView(R.layout.trade_futures_kuaisuweituo_activity);
		// The two quote rows get the listener without being kept in fields, unlike the four
		// buttons.
		findViewById(R.id.ftt_buy1_tr).setOnClickListener(clickListener);
		findViewById(R.id.ftt_sell1_tr).setOnClickListener(clickListener);
		buyPriceBuyButton = (Button) findViewById(R.id.buyprice_buy_btn);
		sellPriceBuyButton = (Button) findViewById(R.id.sellprice_buy_btn);
		buyPriceSellButton = (Button) findViewById(R.id.buyprice_sell_btn);
		sellPriceSellButton = (Button) findViewById(R.id.sellprice_sell_btn);
		buyPriceBuyButton.setOnClickListener(clickListener);
		sellPriceBuyButton.setOnClickListener(clickListener);
		buyPriceSellButton.setOnClickListener(clickListener);
		sellPriceSellButton.setOnClickListener(clickListener);
	}

}
